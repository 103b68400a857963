// Stand-in for the LoadingLayout library (ezy.ui.layout), which no registry here serves: only the
// members this app calls. It shows one of three states: its own child (the content), a loading
// indicator, or an error message with a retry button.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Takes the first child inflated from XML as the content, appends a spinner and an error panel
 * after it, and show() makes only the chosen child visible and every other one GONE, starting on
 * the content.
 */
public class LoadingLayout extends FrameLayout {
    private final ProgressBar loadingView;
    private final LinearLayout errorView;
    private final TextView errorText;
    private final Button retryButton;
    private View contentView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER);
        errorText = new TextView(context);
        retryButton = new Button(context);
        retryButton.setText("重试");
        errorView.addView(errorText);
        errorView.addView(retryButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showContent();
    }

    public void setErrorText(String text) {
        errorText.setText(text);
    }

    public void setRetryListener(OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showError() {
        show(errorView);
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
    }
}
