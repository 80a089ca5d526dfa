/*
 * Builds one list row per Video, showing its title, its description (justified on Android 8.0 and
 * later), its view count and a round thumbnail that Glide loads from the video id. The row's share
 * button sends the title and a watch link through a chooser. Tapping the thumbnail replaces it
 * with a randomly chosen thumbnail of the same video.
 */
package vellara.feature.video;

import app.dispatch2.VideoViewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralia.nepalidatetime.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Random;

import vellara.tools.AnimationUtil;

public class VideoItemAdapter extends ArrayAdapter<Video> {
    public int layoutResId;
    /**
     * The same list is passed to super, so getView indexes exactly the items the adapter counts.
     */
    public ArrayList<Video> items;
    public Context context;

    public VideoItemAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull ArrayList<Video> items) {
        super(context, resource, items);
        this.context = context;
        layoutResId = resource;
        this.items = items;
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Each call inflates a fresh row and holder, so the listeners and the Glide target set
        // below belong only to this row.
        VideoViewHolder holder = new VideoViewHolder();

        View view = LayoutInflater.from(context).inflate(layoutResId, null);

        holder.titleView = view.findViewById(R.id.video_title);
        holder.descriptionView = view.findViewById(R.id.video_description);
        holder.thumbnailView = view.findViewById(R.id.video_thumbnail);
        holder.shareButton = view.findViewById(R.id.btnShare);
        holder.viewsView = view.findViewById(R.id.tvViews);
        view.setTag(holder);

        Video item = items.get(position);

        holder.titleView.setText(item.getTitle());
        holder.descriptionView.setText(item.getDescription());
        // setJustificationMode exists only from API 26, so earlier versions keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.descriptionView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        // The count is followed by a fixed English word and is not taken from string resources.
        holder.viewsView.setText(item.getViews() + " views");

        // The address of the video's default thumbnail is built from its id alone.
        String thumbnailUrl = "https://i1.ytimg.com/vi/" + item.getVideoId() + "/0.jpg";
        // Fetching thumbnail with glides
        Glide.with(context)
                .load(thumbnailUrl)
                .placeholder(R.drawable.ic_load_gif)
                .error(R.drawable.ic_load_gif)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        Log.e("TAG", "Error loading image", e);
                        // Returning false lets Glide go on to show the error drawable in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the view itself.
                        return false;
                    }
                })


                .transform(new CircleCrop())

                .into(holder.thumbnailView);
        // The animation starts as soon as the row is bound, without waiting for the image to load.
        AnimationUtil.animateView(holder.thumbnailView);
        // Share the video through any app that accepts text
        holder.shareButton.setOnClickListener(view1 -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The shared text is the title, a newline, then the watch link for this video's id.
            shareIntent.putExtra(Intent.EXTRA_TEXT, item.getTitle() + "\nhttps://www.youtube.com/watch?v=" + item.getVideoId());
            context.startActivity(Intent.createChooser(shareIntent, item.getTitle()));
        });

        // Clicking the thumbnail loads a randomly chosen thumbnail of the video
        holder.thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String thumbnailUrl = "https://i1.ytimg.com/vi/" + item.getVideoId() + "/";
                String[] thumbnailTypes = {"0", "1", "2", "3", "default", "hqdefault", "mqdefault", "sddefault", "maxresdefault"};
                // nextInt(9) returns 0 to 8, one index per name; for example, 5 picks "hqdefault",
                // so the address ends in "hqdefault.jpg".
                int index = new Random().nextInt(9);
                Log.i("thumb", thumbnailTypes[index]);
                thumbnailUrl += thumbnailTypes[index] + ".jpg";

                // This load has no CircleCrop, so the replacement thumbnail is shown uncropped.
                Glide.with(getContext())
                        .load(thumbnailUrl)
                        .into((ImageView) view);
                AnimationUtil.animateView(view);
            }
        });
        return view;
    }

    public class ViewHolder {

        public TextView titleView = null;

        public ImageView thumbnailView = null;

        public TextView descriptionView = null;

        public Button shareButton = null;

        public TextView viewsView = null;

        public ViewHolder(TextView titleView, ImageView thumbnailView, TextView descriptionView, Button shareButton, TextView viewsView) {
        }

    }
}
