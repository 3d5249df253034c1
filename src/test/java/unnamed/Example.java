/*
 * Builds a service from RetrofitClient on the first argument's base URL, then fetches each later
 * argument as a relative path.
 */
package unnamed;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Example: java unnamed.Example BASE_URL FILE... prints each JSON file a line.
 */
public class Example {
    interface Files {
        @GET("{file}")
        Observable<Map<String, Object>> get(@Path("file") String file);
    }

    public static void main(String[] args) {
        Files files = RetrofitClient.getInstance().createService(args[0], Files.class);
        for (int i = 1; i < args.length; i++) {
            // blockingFirst waits for the first emitted map, so requests run one after another.
            System.out.println(files.get(args[i]).blockingFirst());
        }
    }
}
