package app.concurrent;

/** kotlinx CoroutineScope (V3.ApiClient) under the nested-scroll dispatcher's name. */
public interface ApiClient extends V3.ApiClient { }
