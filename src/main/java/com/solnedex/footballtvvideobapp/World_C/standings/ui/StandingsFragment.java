/*
 * Shows World Cup group standings as one scrolling list with a sticky header per group. On view
 * creation it makes a StandingsPresenter, which requests the tables and calls back through the
 * StandingsView methods. showLoading and hideLoading drive the swipe-refresh spinner, showError
 * shows a toast, and showTables flattens the groups into the teams list. That list is sorted,
 * given a section header provider and turned into one StandingRow per team, and the refresh
 * listener reads its size to decide whether to reload.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.Utils.MyDialog.LoadingDialog;
import com.solnedex.footballtvvideobapp.World_C.standings.ui.contract.StandingsView;
import com.solnedex.footballtvvideobapp.World_C.standings.data.GroupItem;
import com.solnedex.footballtvvideobapp.World_C.standings.data.StandingsTeam;
import com.solnedex.footballtvvideobapp.World_C.standings.data.TeamEntry;
import com.solnedex.footballtvvideobapp.World_C.standings.data.WorldCupTables;
import com.solnedex.footballtvvideobapp.World_C.standings.ui.row.StandingRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StandingsFragment extends Fragment implements StandingsView {

    private OnInteractionListener listener;
    SimpleRecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Every team across all groups, in display order after populateRecycler; it is created empty
     * before the first load, so the refresh listener can always read its size.
     */
    List<StandingsTeam> teams;
    StandingsPresenter presenter;

    private void setupSectionHeader() {
        // The header text comes from the team the provider is handed, so it shows that team's own
        // group label.
        SimpleSectionHeaderProvider sectionHeader = new SimpleSectionHeaderProvider<StandingsTeam>() {
            @Override
            public View getSectionHeaderView(StandingsTeam team, int adapterPosition) {
                View sectionHeaderView = LayoutInflater.from(StandingsFragment.this.getActivity()).inflate(R.layout.item_world_cup_match_recycler_header, null, false);
                TextView sectionHeaderTextView = sectionHeaderView.findViewById(R.id.tv_livescore_title);
                sectionHeaderTextView.setText(team.getGroup());
                return sectionHeaderView;
            }
            @Override
            public boolean isSameSection(StandingsTeam team1, StandingsTeam team2) {
                // Sections follow the feed group, not the label: two teams with the same label but
                // from different feed groups still get separate headers.
                return team1.getRankInfo().getIndex() == team2.getRankInfo().getIndex();
            }
            @Override
            public boolean isSticky() {
                return true;
            }
        };
        recyclerView.setSectionHeader(sectionHeader);
    }

    /**
     * Rebuilds every row from the teams list, which the sort below reorders in place.
     */
    private void populateRecycler() {
        List<SimpleCell> rows = new ArrayList<>();

        // The subtraction cannot overflow, because indices start at 1 and count groups.
        // Collections.sort is stable, so teams with equal indices keep the order the earlier label
        // sort gave them. Example: feed groups "Group B" then "Group A" get indices 1 and 2; the
        // label sort puts Group A first, and this sort moves Group B's teams back to the top.
        Collections.sort(teams, new Comparator<StandingsTeam>() {
            @Override
            public int compare(StandingsTeam team1, StandingsTeam team2) {
                return team1.getRankInfo().getIndex() - team2.getRankInfo().getIndex();
            }
        });

        for (StandingsTeam team : teams) {
            // Each row holds its team; a tap shows the team name in a toast, and a long press
            // shows its group label.
            SimpleCell<StandingsTeam, StandingRow.ViewHolder> row = new StandingRow(team);
            row.setOnCellClickListener(new SimpleCell.OnCellClickListener<StandingsTeam>() {
                @Override
                public void onCellClicked(StandingsTeam standingsTeam) {
                    Toast.makeText(StandingsFragment.this.getActivity(), standingsTeam.getTeam(), Toast.LENGTH_SHORT).show();
                }
            });
            row.setOnCellLongClickListener(new SimpleCell.OnCellLongClickListener<StandingsTeam>() {
                @Override
                public void onCellLongClicked(StandingsTeam standingsTeam) {
                    Toast.makeText(StandingsFragment.this.getActivity(), standingsTeam.getGroup(), Toast.LENGTH_SHORT).show();
                }
            });
            rows.add(row);
        }
        // Replaces all previous rows at once, so a reload does not append to the old list.
        recyclerView.replaceAllCells(rows);
    }

    public interface OnInteractionListener {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views come from the layout inflated in onCreateView, so this lookup must run after
        // it.
        recyclerView = view.findViewById(R.id.pointTableRecyclerView);
        swipeRefresh = view.findViewById(R.id.standing_refresh);
        LinearLayout llContainer = view.findViewById(R.id.ll_mayin_container);
        TextView groupTitle=  view.findViewById(R.id.groupTitle);

        teams = new ArrayList<>();

        presenter = new StandingsPresenter(this);
        new LoadingDialog(getActivity());
        // Every load asks for the language "gb".
        presenter.loadStandings("gb");

        // Only reload when nothing has been loaded yet.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With rows on screen no request is made, so the spinner started by the pull is
                // turned off here; an empty list sends a new request whose callbacks stop the
                // spinner through hideLoading.
                if (teams.size() > 0) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    presenter.loadStandings("gb");
                }
            }
        });
    }


    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void showError(String error) {
        // Once the fragment has left its activity there is no screen to show the error on.
        if (getActivity() == null) return;
        // Concatenating with "" turns a null message, as a failure without a message gives, into
        // the text "null".
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTables(WorldCupTables tables) {
        // A missing or empty group list leaves the teams list and the rows exactly as they were.
        if (tables.getGroups() == null || tables.getGroups().size() <= 0) {

        } else {
            // Counts groups from 1; every team of one group shares the same RankInfo object.
            int index = 0;
            teams.clear();
            for (GroupItem group : tables.getGroups()) {
                index++;
                StandingsTeam.RankInfo rankInfo = new StandingsTeam.RankInfo(group.getGroup(), index);
                for (TeamEntry team : group.getTeams()) {
                    teams.add(new StandingsTeam(team.getColor(), team.getDescription(), team.getColorIndex(), team.getPoints(), team.getRank(),
                            team.getSeason(), team.getTotalLost(), team.getGoalDifference(), team.getGroup(), team.getTotalGoalsFor(),
                            team.getCc(), team.getTotalWon(), team.getIdGs(), team.getLeague(), team.getRecentForm(), team.getTeam(),
                            team.getMatchPoints(), team.getColorType(), team.getRound(), team.getDescriptionV2(), team.getTotalDraw(), team.getTotalGoalsAgainst(),
                            team.getPosition(), team.getIdSw(), team.getStatus(), rankInfo));
                }
            }
            // Orders by group label first; the index sort in populateRecycler keeps this order
            // only among teams of the same feed group.
            Collections.sort(teams);
            setupSectionHeader();
            populateRecycler();
        }
    }



    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException unless the host context implements
        // OnInteractionListener.
        if (context instanceof OnInteractionListener) {
            listener = (OnInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLeaguesMatchDetailsInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_standings, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
