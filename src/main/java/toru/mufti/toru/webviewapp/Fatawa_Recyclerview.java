/*
 * Lists fatawa titles fetched through RetrofitService.getAPIData and opens the tapped one's body
 * in the fatwa screen. The activity is both the SearchView listener and the Retrofit callback.
 * onCreate asks with an empty query, and each submitted search asks again. Every good answer
 * replaces the fatawa list that the adapter reads, and then redraws it. A failed answer keeps the
 * old rows and shows a toast.
 */
package toru.mufti.toru.webviewapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Fatawa_Recyclerview extends AppCompatActivity implements SearchView.OnQueryTextListener,
        Callback<List<DataModel>> {
    /**
     * Reassigned on each good answer, never edited in place. The adapter reads whichever list this
     * field holds when it binds, so the field must be set before notifyDataSetChanged.
     */
    List<DataModel> fatawa = new ArrayList<>();
    RecyclerView recyclerView;
    RetrofitService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatawa_recyclerview);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The empty anonymous subclass exists only because ViewHolder is abstract. The
                // row's root view is the TextView that onBindViewHolder casts.
                return new RecyclerView.ViewHolder(getLayoutInflater()
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                DataModel item = fatawa.get(position);
                ((TextView) holder.itemView).setText(item.title);
                // The listener is set again on every bind because holders are recycled. item is
                // captured per bind, so a tap opens the body of the row shown now, sent as the
                // "body" extra.
                holder.itemView.setOnClickListener(v -> startActivity(
                        new Intent(Fatawa_Recyclerview.this, fatwa.class).putExtra("body", item.body)));
            }

            @Override
            public int getItemCount() {
                return fatawa.size();
            }
        });
        // BASE_URL is read only here, so changing it later affects only activities created after
        // the change.
        service = new Retrofit.Builder().baseUrl(MainActivity.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitService.class);
        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(this);
        service.getAPIData("").enqueue(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Each submit sends a new request. Answers are not matched to their queries, so whichever
        // answer arrives last fills the list.
        service.getAPIData(query).enqueue(this);
        // Returning true marks the submit as handled, so SearchView does not launch its own
        // search.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to SearchView's default, so the list changes only on
        // submit.
        return false;
    }

    @Override
    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
        // Retrofit may answer off the main thread: the answer is handed to it.
        runOnUiThread(() -> {
            // A non-2xx status takes the same toast path as a network error and leaves the last
            // list on screen.
            if (response.isSuccessful()) {
                fatawa = response.body();
                recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                failed();
            }
        });
    }

    @Override
    public void onFailure(Call<List<DataModel>> call, Throwable t) {
        runOnUiThread(() -> failed());
    }

    void failed() {
        Toast.makeText(this, "Could not load the fatawa", Toast.LENGTH_SHORT).show();
    }
}
