/*
 * URL helpers: a scheme test for web addresses, a copy of query parameters into a map, and a loose
 * URL comparison of host and path.
 */
package io.emma.android.utils

import android.net.Uri

import java.net.URI

object EMMAUrlUtils {

    @JvmStatic
    fun isWebAddress(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    @JvmStatic
    fun getUrlParams(uri: Uri): Map<String, String> {
        val queryMap = HashMap<String, String>()
        if (uri.query != null) {
            for (key in uri.queryParameterNames) {
                val value = uri.getQueryParameter(key)
                // For a repeated key only the first value is kept, as getQueryParameter returns
                // the first occurrence.
                if (value != null) queryMap[key] = value
            }
        }
        return queryMap
    }


    /**
     * Compares two URLs and returns true if they point to the same resource.
     * It does not check the query string nor schemes.
     *
     * So www.example.com/folder will be considered equal to example.com/folder
     */
    @JvmStatic
    fun areEqualsUrls(url1: String, url2: String): Boolean {
        return try {
            val uriUrl1 = URI.create(url1)
            val uriUrl2 = URI.create(url2)

            val host1 = uriUrl1.host?.let {
                if (it.contains("www.")) uriUrl1.host.split("www.")[1]
                else uriUrl1.host
            }

            val host2 = uriUrl2.host?.let {
                if (it.contains("www.")) uriUrl2.host.split("www.")[1]
                else uriUrl2.host
            }

            val pathUrl1 = uriUrl1.path?.let {
                // One trailing slash is removed, so /folder/ matches /folder and / matches an
                // empty path.
                if(it.endsWith("/")) uriUrl1.path.substring(0, uriUrl1.path.length - 1)
                else uriUrl1.path
            }

            val pathUrl2 = uriUrl2.path?.let {
                if(it.endsWith("/")) uriUrl2.path.substring(0, uriUrl2.path.length - 1)
                else uriUrl2.path
            }

            host1 == host2 && pathUrl1 == pathUrl2
        } catch (e: java.lang.Exception) {
            EMMALog.e("Cannot convert URL to URI")
            false
        }
    }
}
