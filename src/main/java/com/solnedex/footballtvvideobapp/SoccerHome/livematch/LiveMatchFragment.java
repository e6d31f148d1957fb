/*
 * Shows the live matches as one scrolling list split into sticky league sections, and opens a
 * match's detail tabs when a row is tapped. onViewCreated binds the views, creates a
 * LeaguesPresenter with this fragment as its LeaguesView, and asks it to load with the argument
 * "gb"; the presenter then calls showLoading, hideLoading, showLeagues or showError. showLeagues
 * flattens the country, league and match levels into LiveMatchData rows that share one
 * LeagueHeader per league, numbered in arrival order. The rows are sorted by that number, the
 * section provider is installed, and setupMatchList turns each row into a LiveMatchItem cell with
 * a click handler. The host activity must implement LiveMatchListener or onAttach throws.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.livematch;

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
import androidx.fragment.app.FragmentTransaction;

import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;
import com.solnedex.footballtvvideobapp.MatchDetails.Fragments.LiveMatchTabsFragment;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LeagueHeader;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LiveMatchData;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LiveMatchItem;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LeaguesItem;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.MatchesItem;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter.LeaguesPresenter;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter.listener.LeaguesView;
import com.solnedex.footballtvvideobapp.Utils.MyDialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveMatchFragment extends Fragment implements LeaguesView {

    /**
     * Set in onAttach from the host activity; LiveMatchListener declares no methods, so holding it
     * only records that the host passed the type check.
     */
    private LiveMatchListener listener;

    TextView noLiveMatchText;
    ProgressBar progressBar;

    LeaguesPresenter presenter;

    /**
     * Flattened rows from every country and league; created empty in onViewCreated, appended to by
     * showLeagues and sorted in place before the cells are built.
     */
    List<LiveMatchData> liveMatches;
SimpleRecyclerView recyclerView;

    /**
     * isSameSection treats two adjacent rows as the same section when their header order matches.
     * That relies on setupMatchList sorting by order first.
     */
    private void setupSectionHeader() {
        SimpleSectionHeaderProvider<LiveMatchData> sectionHeader = new SimpleSectionHeaderProvider<LiveMatchData>() {
            @Override
            public View getSectionHeaderView(LiveMatchData data, int position) {
                // Inflated with a null parent, so the layout root's layout_ attributes are not
                // applied; the header text is the key, which is the country and league joined by a
                // hyphen.
                View view = LayoutInflater.from(LiveMatchFragment.this.getActivity())
                        .inflate(R.layout.item_live_match_recycler_header, null, false);
                ((TextView) view.findViewById(R.id.tv_livescore_title)).setText(data.getLeagueHeader().getKey());
                return view;
            }

            @Override
            public boolean isSameSection(LiveMatchData data1, LiveMatchData data2) {
                return data1.getLeagueHeader().getOrder() == data2.getLeagueHeader().getOrder();
            }

            @Override
            public boolean isSticky() {
                // Sticky keeps the current section's header pinned at the top while its rows
                // scroll beneath it.
                return true;
            }
        };

        recyclerView.setSectionHeader(sectionHeader);
    }

    private void setupMatchList() {
        // Subtraction cannot overflow here because the orders are small positive counts starting
        // at 1; orders 3 and 1 give 2, which puts the order-1 row first. Collections.sort is
        // stable, so matches within one league keep the order in which showLeagues added them.
        Collections.sort(liveMatches, new Comparator<LiveMatchData>() {
            @Override
            public int compare(LiveMatchData o1, LiveMatchData o2) {
                return o1.getLeagueHeader().getOrder()-o2.getLeagueHeader().getOrder();
            }
        });


        // Each cell keeps its LiveMatchData and hands it back to the click listeners as their
        // argument.
        List<SimpleCell> matchItemList = new ArrayList<>();
        for (LiveMatchData item : liveMatches) {
            SimpleCell matchItem = new LiveMatchItem(item);


            matchItem.setOnCellClickListener(new SimpleCell.OnCellClickListener<LiveMatchData>() {
                @Override
                public void onCellClicked(LiveMatchData liveMatchData) {
                    // The row goes to LiveMatchTabsFragment under the key "ex_live_data", and the
                    // receiver must read it with that same key. If the Bundle is ever parcelled,
                    // only the fields writeToParcel writes survive, so the league header would
                    // not.
                    Bundle bundle =new Bundle();
                    bundle.putParcelable("ex_live_data",liveMatchData);

                    Fragment fragment=new LiveMatchTabsFragment();
                    fragment.setArguments(bundle);
                    // replace swaps the detail fragment into R.id.container, and
                    // addToBackStack(null) lets Back restore this list; commit schedules the
                    // change rather than running it at once.
                    FragmentTransaction  fragmentTransaction = LiveMatchFragment.this.getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });

            // Long presses get a listener that does nothing.
            matchItem.setOnCellLongClickListener(new SimpleCell.OnCellLongClickListener<LiveMatchData>() {
                @Override
                public void onCellLongClicked(LiveMatchData liveMatchData) {

                }
            });


            matchItemList.add(matchItem);
        }

        // replaceAllCells drops any cells already shown, so the list shows exactly the rows passed
        // in.
        recyclerView.replaceAllCells(matchItemList);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views must be looked up before the presenter is created, because its callbacks
        // change progressBar, recyclerView and noLiveMatchText.
        recyclerView=view.findViewById(R.id.simpleRecyclerView);
        progressBar=view.findViewById(R.id.live_match_progressbar);
        noLiveMatchText=view.findViewById(R.id.no_live_match);
        new LoadingDialog(getActivity());
        presenter=new LeaguesPresenter(this);
        // liveMatches must exist before loadLeagues runs, since showLeagues appends to it and may
        // be reached from that call.
        liveMatches =new ArrayList<>();
        presenter.loadLeagues("gb");
    }



    @Override
    public void showLeagues(ArrayList<LiveMatchResponse> liveData) {
        Log.e("liveData",liveData.toString());
        if(liveData.size()>0){
            noLiveMatchText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // leagueOrder counts leagues across all countries and is incremented before each
            // header, so the first league gets 1: two leagues in the first country and one in the
            // second give orders 1, 2 and 3.
            int leagueOrder=0;
            LiveMatchData liveMatchData;

            for (int i=0; i<liveData.size(); i++){
                LiveMatchResponse liveMatch=liveData.get(i);
                    // getCountry() is dereferenced here, so each response entry must carry a
                    // country.
                    Log.e("liveMatch",liveMatch.getCountry().toString()+" - "+liveMatch.getLeagues().size());

                    for (int j=0; j<liveMatch.getLeagues().size(); j++){
                        LeaguesItem leaguesItem=liveMatch.getLeagues().get(j);
                        String key=liveMatch.getCountry()+"-"+leaguesItem.getLeague();
                        Log.e("liveLeague",key+" - "+leaguesItem.getMatches().size());
                        leagueOrder=leagueOrder+1;
                        // One header object per league is shared by all of that league's matches,
                        // which is what lets isSameSection group them.
                        LeagueHeader leagueHeader=new LeagueHeader(key,leagueOrder);
                        for(int k=0;k<leaguesItem.getMatches().size();k++){
                            MatchesItem matchesItem=leaguesItem.getMatches().get(k);
                            Log.e("liveInnerMatch",matchesItem.getDate()+" - "+leaguesItem.getKey());
                            // The "" + prefixes turn null values into the text "null" rather than
                            // null, so later equals calls do not throw. getLeagueKey() is passed both
                            // as league and as leagueKey.
                            liveMatchData=new LiveMatchData(leagueHeader,""+matchesItem.getLeagueKey(),""+matchesItem.getDate(),matchesItem.getHighlightCount(),""+matchesItem.getLocalTeamId(),""+matchesItem.getVisitorTeamId(),
                                    ""+matchesItem.getGsVisitorTeamId(),""+matchesItem.getVisitorTeam(),""+matchesItem.getCoachVisitor(),""+matchesItem.getMatchId(),""+matchesItem.getCoachVisitorId(),""+matchesItem.getStageId(),
                                    ""+matchesItem.getGsLocalTeamId(),""+matchesItem.getLeagueName(),""+matchesItem.getLeagueKey(),""+matchesItem.getVisitorTeamOrg(),""+matchesItem.getCoachLocalId(),
                                    ""+matchesItem.getScoreTime(),""+matchesItem.getLocalTeamOrg(),""+matchesItem.getLocalTeam(),matchesItem.getHasOdd(),""+matchesItem.getLeagueId(),""+matchesItem.getFileGroup(),
                                    ""+matchesItem.getCoachLocal(),""+matchesItem.getTime(),matchesItem.getHighlightCount(),""+matchesItem.getStatus());

                            liveMatches.add(liveMatchData);
                        }


                    }


            }

           // Sorts through compareTo on the header order; every row here came from the public
           // constructor with a header, so the comparison meets no null header.
           Collections.sort(liveMatches);
            // Installs the sticky header provider, then builds and shows the cells.
            setupSectionHeader();
           setupMatchList();

        }else {
            noLiveMatchText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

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
        // Presenter callbacks; neither showLoading nor hideLoading touches noLiveMatchText, so the
        // empty-state text stays as showLeagues left it.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement LiveMatchListener makes the attach fail at once with a
        // RuntimeException.
        if (context instanceof LiveMatchListener){
            listener=(LiveMatchListener) context;
        }else {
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

    /**
     * Declares no methods; it serves only as the type that onAttach requires of the host.
     */
    public interface LiveMatchListener{

    }
}
