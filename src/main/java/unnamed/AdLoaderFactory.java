/*
 * Declares a Glide cache Key whose implementations take a resource, an index and a size and return
 * a non-null resource of the same type.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface AdLoaderFactory<T> extends Key {

    @NonNull
    Resource<T> decorateAd(@NonNull Context context, @NonNull Resource<T> result, int index, int size);

}
