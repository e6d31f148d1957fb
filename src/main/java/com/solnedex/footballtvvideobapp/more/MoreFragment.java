/*
 * Fragment for the More tab that inflates fragment_more and makes its World Cup button start
 * Worl_cup_Activity.
 */
package com.solnedex.footballtvvideobapp.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.World_C.Worl_cup_Activity;

/**
 * The More tab: opens the World Cup screen.
 */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wired in onViewCreated because the button exists only once onCreateView has returned the
        // view; the listener is set again each time the view is rebuilt.
        view.findViewById(R.id.btn_world_cup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity is the host activity, used as the Intent's context.
                startActivity(new Intent(getActivity(), Worl_cup_Activity.class));
            }
        });
    }
}
