/*
 * Retrofit GET to standalone.php that sends text as a query parameter and returns DataModel
 * objects.
 */
package toru.mufti.toru.webviewapp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitService  {

    @GET("/standalone.php?")
    Call<List<DataModel>> getAPIData(@Query("text") String text);



}
