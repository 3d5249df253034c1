package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs one line per exchange: method, URL and response code; the response passes unchanged.
 */
public class HttpInterceptor implements Interceptor {
    private static final Logger LOGGER = Logger.getLogger(HttpInterceptor.class.getName());

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Logged only after proceed returns, so a request that fails with an IOException leaves no
        // line.
        LOGGER.info(request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
