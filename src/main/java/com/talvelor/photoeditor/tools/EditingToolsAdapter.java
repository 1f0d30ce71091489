/*
 * Backs a RecyclerView with three fixed tool rows, each shown as a label and icon. Tapping a row
 * reports that row's ToolType through the OnItemSelected callback passed to the constructor.
 * Before reporting, the click handler reads and writes static state on Start_screen. res_ads
 * switches ad gating on. tapCount rises by one per tap until it equals tapsBeforeAd. On that tap,
 * an interstitial of the configured adtype is shown if it is loaded, and tapCount is reset to 0.
 */
package com.talvelor.photoeditor.tools;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.photoeditor.R;
import com.talvelor.photoeditor.Start_screen;

import java.util.ArrayList;
import java.util.List;

public class EditingToolsAdapter extends RecyclerView.Adapter<EditingToolsAdapter.ViewHolder> {
    /**
     * Used only to build the progress dialog in the click handler.
     */
    Context context;
    /**
     * Insertion order fixes adapter positions: 0 is Sticker, 1 is Emoji, 2 is Filter, so
     * getItemCount returns 3.
     */
    private List<ToolModel> mToolList = new ArrayList<>();
    private OnItemSelected mOnItemSelected;


    public EditingToolsAdapter(Context context ,OnItemSelected onItemSelected) {
        this.context = context;
        mOnItemSelected = onItemSelected;
        mToolList.add(new ToolModel("Sticker", R.mipmap.frame_4, ToolType.STICKER));
        mToolList.add(new ToolModel("Emoji",R.mipmap.frame_6, ToolType.EMOJI));
        mToolList.add(new ToolModel("Filter",R.mipmap.frame_5, ToolType.FILTER));
    }

    @Override
    public EditingToolsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.row_editing_tools, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EditingToolsAdapter.ViewHolder holder, final int position) {
        // Positions map straight onto mToolList indexes, since the list never changes after
        // construction.
        ToolModel toolModel = mToolList.get(position);
        holder.txtTool.setText(toolModel.mToolName);
        holder.imgToolIcon.setImageResource(toolModel.mToolIcon);
    }

    @Override
    public int getItemCount() {
        return mToolList.size();
    }


    /**
     * Receives the chosen tool's type. Every branch of the click handler calls it at most once per
     * tap.
     */
    public interface OnItemSelected {
        void onToolSelected(ToolType toolType);
    }

    /**
     * The outer adapter reads the private fields directly, which is allowed because this is an
     * inner class.
     */
    class ToolModel {
        private String mToolName;
        private int mToolIcon;
        private ToolType mToolType;

        ToolModel(String toolName, int toolIcon, ToolType toolType) {
            mToolName = toolName;
            mToolIcon = toolIcon;
            mToolType = toolType;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgToolIcon;
        TextView txtTool;

        /**
         * Views are looked up once per holder. The click listener is attached here rather than in
         * onBindViewHolder, so it is set once and reused across rebinds.
         */
        ViewHolder(View itemView) {
            super(itemView);
            imgToolIcon = itemView.findViewById(R.id.imgToolIcon);
            txtTool = itemView.findViewById(R.id.txtTool);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final ProgressDialog progress = new ProgressDialog(context);
                    progress.setMessage("Please wait...");
                    progress.setCancelable(false);
                    progress.setTitle("Ads Loading");
                    progress.show();
                    // With ad gating off, tapCount is neither read nor changed.
                    if (!Start_screen.res_ads) {
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                        // getLayoutPosition is read at click time, so the tool matches the row's
                        // current position rather than the one it had when the holder was created.
                        mOnItemSelected.onToolSelected(mToolList.get(getLayoutPosition()).mToolType);
                    }else if(Start_screen.tapsBeforeAd==Start_screen.tapCount) {
                        if (Start_screen.adtype.equals("facebook")) {
                            if (Start_screen.interstitialAd.isAdLoaded()) {
                                if (progress.isShowing()) {
                                    progress.dismiss();
                                }
                                // The tool callback runs before the ad is shown, so the ad appears
                                // on top of whatever the callback opens.
                                mOnItemSelected.onToolSelected(mToolList.get(getLayoutPosition()).mToolType);
                                Start_screen.tapCount = 0;
                                Start_screen.interstitialAd.show();
                            } else {

                                // If the ad is not loaded, tapCount stays equal to tapsBeforeAd, so
                                // the next tap tries again.
                                if (progress.isShowing()) {
                                    progress.dismiss();
                                }
                                mOnItemSelected.onToolSelected(mToolList.get(getLayoutPosition()).mToolType);
                            }

                        } else if (Start_screen.adtype.equals("admob")) {
                            // This branch mirrors the one above. Only a loaded ad resets tapCount,
                            // so an unloaded ad leaves the count at the threshold.
                            if (Start_screen.ginterstitialAd.isLoaded()){
                                if (progress.isShowing()) {
                                    progress.dismiss();
                                }
                                mOnItemSelected.onToolSelected(mToolList.get(getLayoutPosition()).mToolType);
                                Start_screen.tapCount=0;
                                Start_screen.ginterstitialAd.show();
                            }else {
                                if (progress.isShowing()) {
                                    progress.dismiss();
                                }
                                mOnItemSelected.onToolSelected(mToolList.get(getLayoutPosition()).mToolType);
                            }
                        }
                    }else {
                        // Counting happens only while gating is on and the threshold has not been
                        // reached.
                        Start_screen.tapCount++;
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                        mOnItemSelected.onToolSelected(mToolList.get(getLayoutPosition()).mToolType);
                    }

                }
            });
        }
    }
}
