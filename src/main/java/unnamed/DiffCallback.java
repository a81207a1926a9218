package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.norrebex.gradient.photo.model.Media;

/**
 * Item callback of the list adapters; kind picks the adapter's item type. Items are the same when
 * their keys or ids match, contents when the items are equal. Only quiz squares (kind 8) give a
 * payload, when just the selection flag changed.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 2:
                return ((SectionItem) oldItem).getTitle().equals(((SectionItem) newItem).getTitle());
            case 5:
                return ((ListItemKey) oldItem).key().equals(((ListItemKey) newItem).key());
            case 6:
                return ((SuggestedAlbum) oldItem).category == ((SuggestedAlbum) newItem).category;
            case 0:
            case 3:
            case 4:
                return ((Media) oldItem).getId() == ((Media) newItem).getId();
            case 8:
                return ((QuestionItem) oldItem).question == ((QuestionItem) newItem).question;
            default:
                return oldItem.equals(newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        if (this.kind == 8 && ((QuestionItem) oldItem).selected != ((QuestionItem) newItem).selected) {
            return "selection_changed";
        }
        return null;
    }
}
