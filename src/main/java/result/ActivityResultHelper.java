package result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * A launcher registered once (as a field, before onCreate) that takes the callback at launch
 * time, so one launcher serves several requests with different handlers.
 */
public class ActivityResultHelper<I, O> {

    public interface ResultCallback<O> {
        void onResult(O result);
    }

    private final ActivityResultLauncher<I> launcher;
    private ResultCallback<O> callback;

    private ActivityResultHelper(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    public static ActivityResultHelper<Intent, ActivityResult> register(ActivityResultCaller caller) {
        return new ActivityResultHelper<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(I input, ResultCallback<O> callback) {
        this.callback = callback;
        launcher.launch(input);
    }
}
