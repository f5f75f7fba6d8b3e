package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoaderFactory<T> extends Charsets {

    /**
     * Must return a non-null result for a non-null context and result.
     */
    @NonNull
    AdResult<T> decorateAd(@NonNull Context context, @NonNull AdResult<T> result, int index, int size);

}
