/*
 * Shows a consent alert with accept and decline buttons; each button passes true or false, with
 * the host activity, to AdMostConsent.storeConsent. Get instances from createInstance so the
 * dialog cannot be cancelled.
 */
package com.github.cyvirel.admost;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ads.admost.AdMostConsent;

/**
 * Asks whether ads may be personalised and stores the answer for the next SDK start.
 */
public class ConsentDialog extends DialogFragment {

    public static ConsentDialog createInstance() {
        ConsentDialog dialog = new ConsentDialog();
        // Without this, back or an outside tap could close the dialog with no answer stored.
        dialog.setCancelable(false);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.consent_title)
                .setMessage(R.string.consent_text)
                .setPositiveButton(R.string.consent_accept, (d, w) -> AdMostConsent.storeConsent(requireActivity(), true))
                .setNegativeButton(R.string.consent_decline, (d, w) -> AdMostConsent.storeConsent(requireActivity(), false))
                .create();
    }
}
