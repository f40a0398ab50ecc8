package billing;

import androidx.lifecycle.MutableLiveData;

/** An observable value of the billing state. */
public class StateHolder<T> extends MutableLiveData<T> {
}
