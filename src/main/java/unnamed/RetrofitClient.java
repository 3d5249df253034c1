/*
 * Builds Retrofit service proxies over an OkHttp client with a request interceptor, 20-second
 * timeouts and connection retry, using RxJava2 call adapters and Gson conversion. One shared
 * instance comes from a nested holder class.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private RetrofitClient() {  // 确保RetrofitClient不会多次初始化。
    }

    /**
     * 懒加载
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which happens on the first
         * getInstance call; the JVM runs class initialization once.
         */
        private static RetrofitClient instance = new RetrofitClient();

        private SingletonHolder() {
        }

        public static RetrofitClient getInstance() {
            return instance;
        }
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 默认的okHttp Client
     */
    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder
                .addInterceptor(new HttpInterceptor())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        return httpClientBuilder.build();
    }

    /**
     * 创建默认的Retrofit
     */
    private Retrofit createRetrofit(String baseUrl) {

        // baseUrl must parse as an HTTP URL, or Retrofit throws IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Every call builds a fresh Retrofit and OkHttpClient, so services created separately share no
     * connection pool.
     */
    public <T> T createService(String baseUrl, Class<T> tClass) {
        return createRetrofit(baseUrl).create(tClass);
    }

}
