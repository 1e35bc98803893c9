/*
 * Turns the practice-exam home's bannerUrls list into ViewPager2 pages, reading the list from the
 * activity on every call rather than keeping a copy.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnebex.epstopik_bengaliword.PracticeExamSection.ExamPHomeActivity;
import com.ixnebex.epstopik_bengaliword.R;
import com.squareup.picasso.Picasso;

/** One banner page per bannerUrls entry of the practice-exam home, its image loaded by Picasso. */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.PageHolder> {
    public final ExamPHomeActivity activity;
    public final int variant;

    public BannerAdapter(ExamPHomeActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(activity.getLayoutInflater().inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // Picasso loads the image asynchronously into the holder's ImageView; a new request for a
        // reused view replaces the earlier one.
        Picasso.get().load(activity.bannerUrls.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no pages; changes to bannerUrls need a notify call before the pager
        // shows them.
        return activity.bannerUrls.size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(View view) {
            super(view);
            // The image view is looked up once per holder, not on every bind.
            image = view.findViewById(R.id.bannerImage);
        }
    }
}
