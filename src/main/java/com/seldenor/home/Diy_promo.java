/*
 * Builds the promo page from its layout and makes the close button finish the whole host activity,
 * not only this fragment.
 */
package com.seldenor.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.R;

/**
 * The do-it-yourself promo of IntermediateDisplay (mode 7): the promo image; the close button
 * leaves the screen.
 */
public class Diy_promo extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Puts both strings into the fragment's arguments under the two keys; onCreateView reads
     * neither of them.
     */
    public static Diy_promo newInstance(String param1, String param2) {
        Diy_promo fragment = new Diy_promo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diy_promo, container, false);
        // getActivity() is the host, so closing ends the host screen along with this fragment.
        view.findViewById(R.id.closeBtn).setOnClickListener(v -> getActivity().finish());
        return view;
    }
}
