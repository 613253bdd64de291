/*
 * Builds a styled confirmation dialog from dialog_mola through a fluent Builder. The Builder's
 * setters only store values. create inflates the layout and shows or hides the icon, title,
 * message or custom content view and the button labels, based on what was stored. It also wires
 * each button to dismiss the dialog before calling that button's listener. The MolaDialog subclass
 * adds private helpers that look views up by id, and a static instance field that every dismiss
 * resets to null.
 */
package cn.zalrefen;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.draberex.base_util.R;
import cn.beldelix.YZStringUtil;

public class MolaDialog extends Dialog {

    /**
     * Static, so it is shared by every MolaDialog in the process. dismiss sets it to null after
     * closing the window.
     */
    private static MolaDialog molaDialog;

    @Override
    public void dismiss() {
        super.dismiss();
        molaDialog=null;
    }


    public MolaDialog(Context context) {
        super(context);
    }

    public MolaDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Hides the icon view when iconResId is 0 and loads the image otherwise. The lookups go
     * through the dialog's content, so setContentView must already have run.
     */
    private void setIcon(int iconResId) {
        if (iconResId != 0) {
            ImageView imageView=findViewById(R.id.icon_imageView);
            imageView.setImageResource(iconResId);
        } else {
            this.findViewById(R.id.icon_imageView).setVisibility(View.GONE);
        }
    }

    /**
     * A message that fails YZStringUtil.isNotEmpty(..., true) leaves the current text untouched.
     */
    private void setMessage(String message) {
        if (YZStringUtil.isNotEmpty(message,true)) {
            ((TextView) this.findViewById(R.id.message)).setText(message);
        }
    }


    /**
     * Holds every dialog setting until create. Each setter returns the builder for chaining, and a
     * later call to the same setter overwrites the earlier value.
     */
    public static class Builder {

        private Context context;
        private int iconResId;
        private String message;
        private String title;
        private View contentView;

        private String positiveButtonText;
        private String negativeButtonText;
        private View.OnClickListener positiveButtonClickListener;
        private View.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // Styled text comes back from getText as a Spanned and is converted to plain text
            // here. The other int overloads cast and need a plain string resource.
            this.message = context.getText(message).toString();
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 0 means no icon, and create then hides the icon view.
         */
        public Builder setIcon(int resId) {
            this.iconResId = resId;
            return this;
        }

        /**
         * Set the Dialog view
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            // Used only when the message is blank. A non-blank message wins and this view is
            // ignored.
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         *
         * @param positiveButtonText
         * @return
         */
        public Builder setPositiveButton(int positiveButtonText, View.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param positiveButtonText
         * @return
         */
        public Builder setPositiveButton(String positiveButtonText, View.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         *
         * @param negativeButtonText
         * @return
         */
        public Builder setNegativeButton(int negativeButtonText, View.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param negativeButtonText
         * @return
         */
        public Builder setNegativeButton(String negativeButtonText, View.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public MolaDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MolaDialog dialog = new MolaDialog(context, R.style.Dialog);
            View layout =  inflater.inflate(R.layout.dialog_mola, null);

            // Every lookup below goes through layout rather than dialog.findViewById, so it works
            // no matter when the view is attached.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            if (iconResId != 0) {
                ImageView icon_imageView = (ImageView) layout.findViewById(R.id.icon_imageView);
                icon_imageView.setImageResource(iconResId);
            } else {
                ((ImageView) layout.findViewById(R.id.icon_imageView)).setVisibility(View.GONE);
            }

            // A blank title hides the title view.
            if (YZStringUtil.isNotEmpty(title,true)) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            } else {
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }

            // The message and the custom view are exclusive. A non-blank message fills tv_message.
            // A blank message with a contentView empties the content container and puts the view
            // there at full size. With neither, the layout's default content stays.
            if (YZStringUtil.isNotEmpty(message,true)) {
                ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
            } else if (contentView != null) {
                ((RelativeLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((RelativeLayout) layout.findViewById(R.id.content)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // A blank label keeps the text defined in the layout.
            if (YZStringUtil.isNotEmpty(positiveButtonText,true)) {
                ((TextView) layout.findViewById(R.id.ok_TV)).setText(positiveButtonText);
            }

            // Without a listener, create attaches no click handler to this button. With one, the
            // dialog is dismissed first and the listener runs after it has closed.
            if (positiveButtonClickListener != null) {
                layout.findViewById(R.id.ok_TV).setOnClickListener(view -> {
                    dialog.dismiss();
                    positiveButtonClickListener.onClick(view);
        });
            }

            // The negative button is set up the same way.
            if (YZStringUtil.isNotEmpty(negativeButtonText,true)) {
                ((TextView) layout.findViewById(R.id.cancel_TV)).setText(negativeButtonText);
            }
            if (negativeButtonClickListener != null) {
                layout.findViewById(R.id.cancel_TV).setOnClickListener(view -> {
                    dialog.dismiss();
                    negativeButtonClickListener.onClick(view);
                });
            }
            dialog.setContentView(layout);
            return dialog;
        }

    }

}
