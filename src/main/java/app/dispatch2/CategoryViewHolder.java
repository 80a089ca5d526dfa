package app.dispatch2;

/**
 * Holder of up to three objects; the video category grid keeps a row's name and logo views in
 * first and second.
 */
public final class CategoryViewHolder {
    public final int id;
    public final boolean flag;
    public Object first;
    public Object second;
    /**
     * The constructor sets none of these, so first, second and payload start null.
     */
    public Object payload;

    public CategoryViewHolder(int id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
