/*
 * Drives picking a background image. It explains storage and gallery permissions when asked,
 * launches an image-only picker once permission is granted, and shows the chosen picture.
 * onPermissionResult starts the picker with a new instance of this class as its result callback,
 * so this same class then receives the chosen Uri through onResult and onPictureSelected. The
 * picture is loaded into the fragment's preview, the layout switches from the content frame to the
 * bottom layout, and the picture is broadcast as event 1.
 */
package app.graphic;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.U_2;

import app.auth.EventBus;
import permission.MultiStateHolder;

import com.calvovel.multicast.R;
import com.calvovel.multicast.databinding.FragmentGraphicBgSetBinding;
import com.calvovel.multicast.ui.fragment.GraphicBgSetFragment;


import java.util.ArrayList;
import java.util.List;

import permission.ArrayListDialogHandler;
import permission.ListDialogHandler;
import permission.PermissionResultCallback;

import request.DialogScope;

import result.ResultCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class GraphicBgSetCallback implements PermissionResultCallback, ResultCallback, ListDialogHandler, ArrayListDialogHandler {
    public final GraphicBgSetFragment fragment;

    public GraphicBgSetCallback(GraphicBgSetFragment graphicBgSetFragment) {
        this.fragment = graphicBgSetFragment;
    }
    /**
     * Called when a rationale is wanted before asking: builds a dialog with the storage rationale
     * text that lists the denied permissions.
     */
    @Override
    public void onExplain(DialogScope dialogScope, List list) {
        MultiStateHolder multiStateHolder = new MultiStateHolder(this.fragment.requireContext());
        multiStateHolder.setPositiveText();
        multiStateHolder.setMessageRes(R.string.permission_storage_rationale);
        multiStateHolder.setTitleFromRes();
        multiStateHolder.setNegativeText();
        multiStateHolder.addDeniedPermissions(list);
        dialogScope.showExplainDialog(multiStateHolder.buildDialog());
    }
    /**
     * Called when permissions must be forwarded for granting elsewhere. It uses the same dialog
     * shape but with the gallery rationale text.
     */
    @Override
    public void onForward(DialogScope dialogScope, ArrayList arrayList) {
        MultiStateHolder multiStateHolder = new MultiStateHolder(this.fragment.requireContext());
        multiStateHolder.setPositiveText();
        multiStateHolder.setMessageRes(R.string.permission_gallery_rationale);
        multiStateHolder.setTitleFromRes();
        multiStateHolder.setNegativeText();
        multiStateHolder.addDeniedPermissions(arrayList);
        dialogScope.showForwardDialog(multiStateHolder.buildDialog());
    }
    @Override
    public void onResult(Object result) {
        onPictureSelected(result);
    }

    /**
     * The picker result must be a Uri; any other type throws ClassCastException here.
     */
    public void onPictureSelected(Object obj) {
        Uri uri = (Uri) obj;
        GraphicBgSetFragment graphicBgSetFragment = this.fragment;
        Context contextI = graphicBgSetFragment.requireContext();
        // Flag 1 is the read grant, given on the Uri to the app's own package.
        contextI.grantUriPermission(contextI.getPackageName(), uri, 1);
        // The picture carries only the Uri; the remaining constructor arguments are zero, empty or
        // null.
        GraphicBgSetFragment.Picture picture = new GraphicBgSetFragment.Picture(0L, uri, "", 0, 0, "", null);
        // If either pending dimension is zero or negative, Glide loads at its own size. Otherwise
        // the load is resized to pendingWidth by pendingHeight, for example 1920 by 1080.
        if (graphicBgSetFragment.pendingWidth <= 0 || graphicBgSetFragment.pendingHeight <= 0) {
            Context contextI2 = graphicBgSetFragment.requireContext();
            Glide.with(contextI2).load(uri).into(((FragmentGraphicBgSetBinding) graphicBgSetFragment.getBinding()).iconImage);
        } else {
            Context contextI3 = graphicBgSetFragment.requireContext();
            ((RequestBuilder) Glide.with(contextI3).load(uri).override(graphicBgSetFragment.pendingWidth, graphicBgSetFragment.pendingHeight)).into(((FragmentGraphicBgSetBinding) graphicBgSetFragment.getBinding()).iconImage);
        }
        ((FragmentGraphicBgSetBinding) graphicBgSetFragment.getBinding()).contentFrame.setVisibility(8);
        ((FragmentGraphicBgSetBinding) graphicBgSetFragment.getBinding()).bottomLayout.setVisibility(0);
        EventBus.sendParcelableEvent(graphicBgSetFragment.requireContext(), 1, picture);
    }
    @Override
    public void onPermissionResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        // If permission is refused, nothing happens and no picker opens.
        if (z) {
            GraphicBgSetFragment graphicBgSetFragment = this.fragment;
            U_2 pickContract = new U_2(1);
            ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
            PickVisualMediaRequest mediaRequest = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
            graphicBgSetFragment.presenter.launch(pickContract, mediaRequest, new GraphicBgSetCallback(graphicBgSetFragment));
        }
    }
}
