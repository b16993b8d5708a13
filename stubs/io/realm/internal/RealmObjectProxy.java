// Stand-in for io.realm.internal.RealmObjectProxy (realm-java 10.x): the interface of generated
// managed proxies. This in-memory store manages the model objects themselves and makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
