/*
 * Click callback bound to one adapter and one video. Id 0 shares the video as plain text, and any
 * other id loads a randomly chosen YouTube thumbnail variant into the clicked image view through
 * Glide. Both paths animate the clicked view.
 */
package app.dispatch2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.storage.StringFormatter;

import com.bumptech.glide.Glide;

import java.util.Random;

import vellara.R;
import vellara.feature.video.Video;
import vellara.feature.video.VideoAdapter;
import vellara.tools.AnimationUtil;

public final class VideoActionListener implements View.OnClickListener {
    public final int id;
    public final VideoAdapter adapter;
    public final Video video;

    public VideoActionListener(VideoAdapter adapter, Video video, int id) {
        this.id = id;
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        final VideoAdapter videoAdapter = this.adapter;
        final Video video = this.video;
        switch (this.id) {
            case 0:

                // Animate the clicked view
                AnimationUtil.animateView(v);

                // Share the video
                Intent shareIntent = new Intent();
                // An ACTION_SEND intent with type text/plain lets the system offer any app that
                // accepts shared text; it is started from the adapter's context.
                shareIntent.setAction("android.intent.action.SEND");
                String shareText = video.getTitle() + "\n\nhttps://www.youtube.com/watch?v=" +
                        video.getVideoId() + "\n\nShared From:" +
                        videoAdapter.context.getApplicationInfo().loadLabel(videoAdapter.context.getPackageManager()) +
                        "\n" + videoAdapter.context.getString(R.string.url_playstore);
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                shareIntent.setType("text/plain");
                videoAdapter.context.startActivity(shareIntent);
                return;

            default:

                // Load the thumbnail from a random quality (0-8)
                String randomQuality = StringFormatter.concat(
                        new StringBuilder("https://i1.ytimg.com/vi/").append(video.getVideoId()).append("/"),
                        (new String[]{"0", "1", "2", "3", "default", "hqdefault", "mqdefault", "sddefault",
                                "maxresdefault"})[new Random().nextInt(9)], ".jpg");

                // Load the image into the clicked image view
                ImageView imageView = (ImageView) v;
                // Each click picks a new variant: nextInt(9) yields 0 to 8, covering all nine
                // names, so 5 picks hqdefault and the URL ends "/hqdefault.jpg"; v must be an
                // ImageView or the cast above throws.
                Glide.with(videoAdapter.getContext()).load(randomQuality).into(imageView);

                // Animate the view
                AnimationUtil.animateView(v);
                return;
        }
    }
}
