/*
 * Turns Video items into list rows for an ArrayAdapter over the same list. getView reuses a
 * recycled row when one is given and keeps the row's child views in a VideoViewHolder stored as
 * its tag, so the lookups happen once per row view. It then fills them from the video at that
 * position. The thumbnail is loaded by Glide from a URL built from the video id and
 * circle-cropped, with a placeholder shown while loading and on error.
 */
package vellara.feature.video;

import app.dispatch2.ImageLoadListener;
import app.dispatch2.VideoActionListener;
import app.dispatch2.VideoViewHolder;

import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belralia.nepalidatetime.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;

import vellara.tools.AnimationUtil;

public class VideoAdapter extends ArrayAdapter<Video> {
    public final Context context;
    public final ArrayList<Video> videos;
    public final int layoutResId;

    public VideoAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull ArrayList<Video> data) {
        super(context, resource, data);
        this.context = context;
        this.layoutResId = resource;
        this.videos = data;
    }

    @Override
    public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        VideoViewHolder holder = null;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        }
        // A row view without a tag gets a new holder and its views looked up; a tagged one reuses
        // the holder stored earlier.
        if (view.getTag() == null) {
            holder = new VideoViewHolder();
            holder.titleView = view.findViewById(R.id.playlistTitle);
            holder.descriptionView = view.findViewById(R.id.channelDescription);
            holder.thumbnailView = view.findViewById(R.id.playlistThumbnail);
            holder.shareButton = view.findViewById(R.id.str_view);
            holder.viewsView = view.findViewById(R.id.timeAgo);
            view.setTag(holder);
        } else {
            holder = (VideoViewHolder) convertView.getTag();
        }

        Video video = videos.get(position);

        holder.titleView.setText(video.getTitle());
        holder.descriptionView.setText(video.getDescription());
        holder.descriptionView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        // Views is a string, so "1200" shows as "1200 views" and a null count shows as "null
        // views".
        holder.viewsView.setText(video.getViews() + " views");

        String thumbUrl = "https://i1.ytimg.com/vi/" + video.getVideoId() + "/0.jpg";

        Glide.with(context).load(thumbUrl)
                .placeholder(R.drawable.ic_load_gif)
                .error(R.drawable.ic_load_gif)
                .listener(new ImageLoadListener(0))
                .transform(new CircleCrop()).into(holder.thumbnailView);

        AnimationUtil.animateView(holder.thumbnailView);

        // Listeners are set again on every bind, so a recycled row acts on the video it now shows;
        // the last argument, 0 or 1, is all that tells the two listeners apart.
        holder.shareButton.setOnClickListener(new VideoActionListener(this, video, 0));
        holder.thumbnailView.setOnClickListener(new VideoActionListener(this, video, 1));

        return view;
    }


}
