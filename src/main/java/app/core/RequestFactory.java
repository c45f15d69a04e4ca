package app.core;

import binding.IncludedStatusBinding;
import pooling.ObjectPool;
import request.RequestToken;

public abstract class RequestFactory {

    public static final ObjectPool pool = new ObjectPool(5);

    /**
     * Every binding gets a new token for requestCode but shares the single static pool.
     */
    public static IncludedStatusBinding create(int requestCode, Callback callback) {
        RequestToken token = new RequestToken(requestCode);
        return new IncludedStatusBinding(token, callback, pool);
    }
}
