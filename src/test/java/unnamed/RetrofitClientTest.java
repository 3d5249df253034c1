/*
 * Checks RetrofitClient against a local MockWebServer: the queued JSON body must come back parsed
 * into Item.name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;

import retrofit2.http.GET;

public class RetrofitClientTest {
    @Rule
    public MockWebServer server = new MockWebServer();

    static class Item {
        String name;
    }

    interface Api {
        @GET("items/1")
        Observable<Item> item();
    }

    @Test
    public void createServiceCallsBaseUrlAndParsesJson() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"one\"}"));
        Api api = RetrofitClient.getInstance().createService(server.url("/api/").toString(), Api.class);
        assertEquals("one", api.item().blockingFirst().name);
        // The recorded path keeps the /api/ prefix because the relative path items/1 resolves
        // against a base URL ending in a slash.
        assertEquals("/api/items/1", server.takeRequest().getPath());
    }
}
