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
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model.TeamDetailsResponse;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import java.util.ArrayList;

import l.f_2;
import l.t;

/**
 * Shows one team's flag, details and squad, loaded by team id.
 */
public class TeamDetailsFragment extends Fragment {

    private String teamId;
    private String teamName;
    private OnFragmentInteractionListener listener;
    SimpleRecyclerView squadList;
    ImageView flagImage;
    TextView foundedText;
    TextView cityText;
    TextView countryText;
    TextView coachText;
    RelativeLayout contentLayout;
    ProgressBar progressBar;
    Unbinder unbinder;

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
        // These keys must match the ones read back in n0.
        args.putString("TEAMID", teamId);
        args.putString("TEAMNAME", teamName);
        fragment.t1(args);
        return fragment;
    }

    private void loadTeam(String teamId){
        // The progress bar replaces the content until either callback below restores it.
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        // The language is fixed to "en".
        ApiClient.createDefaultService().getTeamDetails(teamId,"en")
                .I(new f_2<TeamDetailsResponse>() {
                    @Override
                    public void a(l.d_2<TeamDetailsResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        // This callback gets the Throwable; it shows the content again and asks
                        // the user to retry.
                        Toast.makeText(s(), "Please Try Again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void b(l.d_2<TeamDetailsResponse> call, t<TeamDetailsResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        // When this check fails, the progress bar is still hidden but nothing new
                        // is shown.
                        if (response.d()) {
                            showDetails(response.a());
                        }
                    }
                });
    }

    private void showDetails(TeamDetailsResponse response) {

        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        response.getData().getTeamInfo();
        // always ends in a NullPointerException
        throw null;
    }

    @Override
    public View r0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_team_details, container, false);
        unbinder= ButterKnife.b(this,view);

        androidx.appcompat.app.e_2.A(true);
        return view;
    }

    @Override
    public void n0(Bundle savedInstanceState) {
        super.n0(savedInstanceState);
        // These arguments come from newInstance. teamName is dereferenced in M0 to build the flag
        // address, so it must not be null.
        teamId=x().getString("TEAMID");
        teamName=x().getString("TEAMNAME");

    }

    @Override
    public void M0(View view, Bundle savedInstanceState) {
        super.M0(view, savedInstanceState);
        squadList=(SimpleRecyclerView) view.findViewById(R.id.recyclerview_squad);
        flagImage=(ImageView) view.findViewById(R.id.imageview_worlCupTeam);
        foundedText=(TextView) view.findViewById(R.id.tv_founded);
        cityText=(TextView) view.findViewById(R.id.tv_city_name);
        countryText=(TextView) view.findViewById(R.id.tv_Country_name);
        coachText=(TextView) view.findViewById(R.id.tv_coach_name);
        contentLayout=(RelativeLayout) view.findViewById(R.id.rl_team_details_main_layout);
        progressBar=(ProgressBar) view.findViewById(R.id.progressbar_team_details);
        // The flag file name is the team name without spaces, lowercased, so "South Korea" gives
        // "southkorea.png".
        String flagImageUrl="http://media.thelivescoreapp.com/assets/flags/128/"+teamName.replace(" ","").toLowerCase()+".png";

        Log.d("Country_image",flagImageUrl);
        com.bumptech.glide.b.u(s()).q(flagImageUrl)
                .b(new com.bumptech.glide.q.f_2().h(R.drawable.ic_waiting).Y(R.drawable.ic_waiting).j())
                .E0(flagImage);

        Log.d("TeamID","team id from recent fragment "+teamId);

        loadTeam(teamId);
    }


    @Override
    public void k0(Context context) {
        super.k0(context);
        // The host must implement OnFragmentInteractionListener, otherwise attaching throws with
        // the host's name in the message.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void u0() {
        super.u0();
        unbinder.a();
    }

    @Override
    public void v0() {
        super.v0();
    }


    public interface OnFragmentInteractionListener {

    }
}
