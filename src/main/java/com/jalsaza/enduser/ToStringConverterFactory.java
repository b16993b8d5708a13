/*
 * Retrofit converter factory for raw text. A response declared as String receives the whole body
 * text, and a String request body is sent as UTF-8 plain text.
 */
package com.jalsaza.enduser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts String bodies as plain text, both ways; other types are left to the other converters.
 */
public class ToStringConverterFactory extends Converter.Factory {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact type String matches. Returning null tells Retrofit to try the next
        // registered factory, so registration order decides which factory handles String.
        if (type == String.class) {
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == String.class) {
            // The charset in the media type makes RequestBody.create encode the string as UTF-8.
            return (Converter<String, RequestBody>) value -> RequestBody.create(TEXT_PLAIN, value);
        }
        return null;
    }
}
