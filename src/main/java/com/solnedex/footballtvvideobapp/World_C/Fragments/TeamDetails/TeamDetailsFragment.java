/*
 * Shows one team's founding year, city, country, coach, flag and squad list. newInstance packs the
 * id and name into arguments, and onCreate reads them back. onViewCreated finds the views, loads
 * the flag image from an address built from the name and starts the profile request. The callback
 * then swaps the progress bar for the content and either fills the views or shows a retry toast.
 * onDestroyView unbinds the views and cancels the request.
 */
package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaychang.srv.SimpleRecyclerView;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model.Info;
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model.SquadItem;
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model.TeamDetailsResponse;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamDetailsFragment extends Fragment {

    private String teamId;
    private String teamName;
    private OnFragmentInteractionListener listener;
    /**
     * These views are looked up in onViewCreated and are then used by the request callback and
     * showDetails.
     */
    SimpleRecyclerView squadList;
    ImageView flagImage;
    TextView foundedText;
    TextView cityText;
    TextView countryText;
    TextView coachText;
    RelativeLayout contentLayout;
    ProgressBar progressBar;
    Unbinder unbinder;
    /**
     * Set in loadTeam and cancelled in onDestroyView.
     */
    private Call<TeamDetailsResponse> teamCall;

    public TeamDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param teamId the team's id.
     * @param teamName   the team's name.
     * @return A new instance of fragment TeamDetailsFragment.
     */
    public static TeamDetailsFragment newInstance(String teamId, String teamName) {
        TeamDetailsFragment fragment = new TeamDetailsFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate.
        args.putString("TEAMID", teamId);
        args.putString("TEAMNAME", teamName);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadTeam(String teamId){
        // The progress bar replaces the content until the request settles, whether it succeeds or
        // fails.
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        teamCall = ApiClient.createDefaultService().getTeamProfile(teamId,"en");
        // enqueue returns at once, and Retrofit runs the callback later on the main thread, where
        // views may be touched.
        teamCall.enqueue(new Callback<TeamDetailsResponse>() {
                    @Override
                    public void onFailure(Call<TeamDetailsResponse> call, Throwable t) {
                        // A request cancelled with the view has no screen left to update.
                        if (call.isCanceled()) return;
                        progressBar.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<TeamDetailsResponse> call, Response<TeamDetailsResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        // When this check fails, the user is asked to retry, as after a failure.
                        if (response.isSuccessful()) {
                            showDetails(response.body());
                        } else {
                            Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fills the text views from the info block and rebuilds the squad list with one cell per
     * player, replacing any earlier cells.
     */
    private void showDetails(TeamDetailsResponse response) {

        Info info = response.getResponse().getInfo();
        foundedText.setText(info.getFounded());
        cityText.setText(info.getCity());
        countryText.setText(info.getCountry());
        coachText.setText(info.getCoach());
        List<AdapterModelCell> cells = new ArrayList<>();
        for (SquadItem player : info.getSquad()) {
            cells.add(new AdapterModelCell(player));
        }
        squadList.replaceAllCells(cells);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_team_details, container, false);
        // The returned unbinder is released in onDestroyView.
        unbinder= ButterKnife.bind(this,view);

        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arguments come from newInstance. teamName is dereferenced in onViewCreated to build the flag
        // address, so it must not be null.
        teamId=getArguments().getString("TEAMID");
        teamName=getArguments().getString("TEAMNAME");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        squadList=view.findViewById(R.id.recyclerview_squad);
        flagImage=view.findViewById(R.id.imageview_worlCupTeam);
        foundedText=view.findViewById(R.id.tv_founded);
        cityText=view.findViewById(R.id.tv_city_name);
        countryText=view.findViewById(R.id.tv_Country_name);
        coachText=view.findViewById(R.id.tv_coach_name);
        contentLayout=view.findViewById(R.id.rl_team_details_main_layout);
        progressBar=view.findViewById(R.id.progressbar_team_details);
        // Spaces are removed and the name is lower-cased to form the file name, so "Costa Rica"
        // becomes "costarica.png".
        String flagImageUrl="http://media.thelivescoreapp.com/assets/flags/128/"+teamName.replace(" ","").toLowerCase()+".png";

        Log.d("Country_image",flagImageUrl);
        // Glide shows ic_waiting while loading and also when loading fails, with no fade
        // animation.
        com.bumptech.glide.Glide.with(getActivity()).load(flagImageUrl)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_waiting).error(R.drawable.ic_waiting).dontAnimate())
                .into(flagImage);

        Log.d("TeamID","team id from recent fragment "+teamId);

        // The team is fetched again each time the view is created.
        loadTeam(teamId);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener interface, or attaching fails with a
        // RuntimeException; TeamDetailsActivity implements it.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // If cancelling makes the request fail, onFailure sees isCanceled and returns without
        // touching the released views.
        teamCall.cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * An empty interface; onAttach only checks that the host implements it.
     */
    public interface OnFragmentInteractionListener {

    }
}
