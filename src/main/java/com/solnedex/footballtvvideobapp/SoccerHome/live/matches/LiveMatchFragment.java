/*
 * Shows today's live matches grouped under sticky league headers. onViewCreated asks
 * MatchesPresenter for matches on the device's current date, passing this fragment as its
 * MatchesView so results come back to showMatches or showError. showMatches flattens the country,
 * league and match nesting into MatchItems, each tagged with a LabelCount that holds
 * "country-league" text and a running league number. It then sorts them and loads them into the
 * SimpleRecyclerView, whose headers split the list wherever that number changes. The host activity
 * must implement OnLiveMatchDetailsInteractionListener, or attaching throws.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.matches;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LeaguesItem;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.MatchesItem;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell.LabelCount;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell.MatchAdapter;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell.MatchItem;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.MatchesPresenter;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.contract.MatchesView;
import com.solnedex.footballtvvideobapp.Utils.MyDialog.LoadingDialog;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveMatchFragment extends Fragment implements MatchesView {

    private OnLiveMatchDetailsInteractionListener mListener;
    SimpleRecyclerView recyclerView;
    TextView noMatchText;
    ProgressBar progressBar;
    MatchesPresenter presenter;
    /**
     * Created in onViewCreated; showMatches appends to it without clearing, so a second result is
     * added after the earlier items.
     */
    List<MatchItem> matches;

    /**
     * isSameSection is given each item and the one after it, so headers come out right only when a
     * league's matches sit together, which the sort by count in setupMatchItems ensures.
     */
    private void setupSectionHeader() {
        recyclerView.setSectionHeader(new SimpleSectionHeaderProvider<MatchItem>() {
            @Override
            public View getSectionHeaderView(MatchItem matchItem, int position) {
                // Inflated without a parent, so the layout params on the XML root are not applied.
                View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_live_match_recycler_header, null, false);

                TextView title = header.findViewById(R.id.tv_livescore_title);
                // Shows the "country-league" text built in showMatches.
                title.setText(matchItem.getLabel().getLabel());

                return header;
            }

            @Override
            public boolean isSameSection(MatchItem matchItem, MatchItem nextItem) {
                // items of the same league share the same running count
                return (matchItem.getLabel().getCount() == nextItem.getLabel().getCount());
            }

            @Override
            public boolean isSticky() {
                return true;
            }
        });
    }

    private void setupMatchItems() {

        // Sorts by league number so each league's matches are contiguous; counts 1 and 3 give -2,
        // putting league 1 first. Collections.sort is stable, so the order left by the earlier
        // Collections.sort(matches) survives within each league.
        Collections.sort(matches, new Comparator<MatchItem>() {
            public int compare(MatchItem o1, MatchItem o2) {
                return o1.getLabel().getCount() - o2.getLabel().getCount();
            }
        });

        List<SimpleCell<MatchItem, MatchAdapter.MatchViewHolder>> list = new ArrayList<>();

        for (MatchItem match : matches) {
            SimpleCell<MatchItem, MatchAdapter.MatchViewHolder> matchItem = new MatchAdapter(match);

            matchItem.setOnCellClickListener(new SimpleCell.OnCellClickListener<MatchItem>() {

                public void onCellClicked(MatchItem item) {
                }
            });

            matchItem.setOnCellLongClickListener(new SimpleCell.OnCellLongClickListener<MatchItem>() {
                @Override
                public void onCellLongClicked(MatchItem item) {
                }
            });

            list.add(matchItem);
        }

        // Replaces every earlier cell, so the list shows exactly the current contents of matches.
        recyclerView.replaceAllCells(list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        new MainPrefStore(getActivity());

        recyclerView = view.findViewById(R.id.simpleRecyclerView);
        progressBar = view.findViewById(R.id.live_match_progressbar);
        noMatchText = view.findViewById(R.id.no_live_match);

        new LoadingDialog(getActivity());

        presenter = new MatchesPresenter(this);

        matches = new ArrayList<>();

        // Builds the device's local date, e.g. "05/03/2024", in the day/month/year form sent to
        // the server, with ASCII digits whatever the device's language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String date = simpleDateFormat.format(new Date());
        Log.d("current_date", date);

        // Runs last, after the views and the matches list exist, because the presenter's answers
        // use them.
        presenter.loadMatches("gb", date, "360");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checked at attach so a host activity of the wrong type fails at once with a
        // RuntimeException.
        if (context instanceof OnLiveMatchDetailsInteractionListener) {
            mListener = (OnLiveMatchDetailsInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLeaguesMatchDetailsInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_live_match, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showMatches(ArrayList<LiveMatchResponse> liveMatches) {

        // An empty result shows the no-match text and hides both the list and the progress bar; a
        // size is never negative, so this acts as == 0.
        if (liveMatches.size() <= 0) {
            noMatchText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            noMatchText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Log.e("liveData", liveMatches.toString());

            // Numbers leagues across all countries in payload order, from 1: country A with 2
            // leagues and country B with 1 give 1, 2, 3. Because this number is the section key,
            // leagues with the same name in different countries still get separate headers.
            int count = 0;

            for (int i = 0; i < liveMatches.size(); i++) {

                LiveMatchResponse liveMatch = liveMatches.get(i);
                // A missing country or leagues key ends the loop here with a NullPointerException.
                Log.e("liveMatch", liveMatch.getCountry().toString() + " - " + liveMatch.getLeagues().size());

                for (int j = 0; j < liveMatch.getLeagues().size(); j++) {
                    LeaguesItem leaguesItem = liveMatch.getLeagues().get(j);
                    String leagueLabel = liveMatch.getCountry() + "-" + leaguesItem.getLeague();
                    Log.e("liveLeague", leagueLabel + " - " + leaguesItem.getMatches().size());

                    count++;

                    // One LabelCount is shared by every match of this league, which both the count
                    // sort and isSameSection rely on.
                    LabelCount labelCount = new LabelCount(leagueLabel, count);

                    for (int l = 0; l < leaguesItem.getMatches().size(); l++) {
                        MatchesItem matchesItem = leaguesItem.getMatches().get(l);
                        Log.e("liveInnerMatch", matchesItem.getDate() + " - " + leaguesItem.getKey());

                        // Each string getter is prefixed with "" so a null field reaches MatchItem
                        // as the text "null", e.g. a missing leagueKey; the int values are passed
                        // as they are.
                        MatchItem matchItem = new MatchItem(labelCount, "" + matchesItem.getLeagueKey(), "" + matchesItem.getDate(), matchesItem.getHighlightCount(),
                                "" + matchesItem.getLocalTeamId(), "" + matchesItem.getVisitorTeamId(), "" + matchesItem.getGsVisitorTeamId(), "" + matchesItem.getVisitorTeam(),
                                "" + matchesItem.getCoachVisitor(), "" + matchesItem.getMatchId(), "" + matchesItem.getCoachVisitorId(), "" + matchesItem.getStageId(),
                                "" + matchesItem.getGsLocalTeamId(), "" + matchesItem.getLeagueName(), "" + matchesItem.getLeagueKey(), "" + matchesItem.getVisitorTeamOrg(),
                                "" + matchesItem.getCoachLocalId(), "" + matchesItem.getScoreTime(), "" + matchesItem.getLocalTeamOrg(), "" + matchesItem.getLocalTeam(),
                                matchesItem.getHasOdd(), "" + matchesItem.getLeagueId(), "" + matchesItem.getFileGroup(), "" + matchesItem.getCoachLocal(), ""
                                + matchesItem.getTime(), matchesItem.getHighlightCount(), "" + matchesItem.getStatus());
                        this.matches.add(matchItem);
                    }
                }

            }

            // Orders by MatchItem's natural ordering; setupMatchItems then sorts stably by league
            // number, so this order decides the sequence of matches within each league.
            Collections.sort(matches);

            // A new header provider is installed on every non-empty result, before setupMatchItems
            // sorts and loads the cells.
            setupSectionHeader();
            setupMatchItems();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Once the fragment has left its activity there is no screen to show the error on.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Only the list is hidden; noMatchText keeps whatever visibility it had.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Makes the list visible in every case, so for an empty result showMatches has to run
        // after this for the no-match text to stay the visible state.
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The host activity must implement this; it declares no methods, so the check in onAttach is
     * only a type test.
     */
    public interface OnLiveMatchDetailsInteractionListener {
    }
}
