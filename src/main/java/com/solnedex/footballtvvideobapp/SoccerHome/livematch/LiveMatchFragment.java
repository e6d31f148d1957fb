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
import androidx.fragment.app.l_2;

import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.h_2;
import com.jaychang.srv.m.f_2;
import com.solnedex.footballtvvideobapp.MatchDetails.Fragments.LiveMatchTabsFragment;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LeagueHeader;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LiveMatchData;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LiveMatchItem;
import com.solnedex.footballtvvideobapp.SoccerHome.home.livematch.model.LiveGroup;
import com.solnedex.footballtvvideobapp.SoccerHome.home.livematch.model.LiveLeague;
import com.solnedex.footballtvvideobapp.SoccerHome.home.livematch.model.LiveMatch;
import com.solnedex.footballtvvideobapp.SoccerHome.home.livematch.presenter.LeaguesPresenter;
import com.solnedex.footballtvvideobapp.SoccerHome.home.livematch.presenter.view.LeaguesView;
import com.solnedex.footballtvvideobapp.Utils.MyDialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists live matches grouped by country and league. The hosting context must implement
 * LiveMatchListener.
 */
public class LiveMatchFragment extends Fragment implements LeaguesView {

    private LiveMatchListener listener;

    TextView noLiveMatchText;
    ProgressBar progressBar;

    LeaguesPresenter presenter;

    List<LiveMatchData> liveMatches;
SimpleRecyclerView recyclerView;

    /**
     * c() treats two adjacent rows as the same section when their header order matches. That
     * relies on setupMatchList sorting by order first.
     */
    private void setupSectionHeader() {
        f_2<LiveMatchData> sectionHeader = new f_2<LiveMatchData>() {
            @Override
            public View b(LiveMatchData data, int position) {
                // Inflated with a null parent, so layout params from the root of the header layout
                // are not applied.
                View view = LayoutInflater.from(LiveMatchFragment.this.s())
                        .inflate(R.layout.item_live_match_recycler_header, null, false);
                ((TextView) view.findViewById(R.id.tv_livescore_title)).setText(data.getLeagueHeader().getKey());
                return view;
            }

            @Override
            public boolean c(LiveMatchData data1, LiveMatchData data2) {
                return data1.getLeagueHeader().getOrder() == data2.getLeagueHeader().getOrder();
            }

            @Override
            public boolean d() {
                return true;
            }
        };

        recyclerView.setSectionHeader(sectionHeader);
    }

    /**
     * Sorts the shared liveMatches list in place, not a copy. A subtraction comparator is fine
     * here because orders are small positive counts.
     */
    private void setupMatchList() {
        List<LiveMatchData> livematches=liveMatches;

        Collections.sort(livematches, new Comparator<LiveMatchData>() {
            @Override
            public int compare(LiveMatchData o1, LiveMatchData o2) {
                return o1.getLeagueHeader().getOrder()-o2.getLeagueHeader().getOrder();
            }
        });


        List<h_2> matchItemList = new ArrayList<>();
        for (LiveMatchData item : livematches) {
            h_2 matchItem = new LiveMatchItem(item);


            // On click, opens the match tabs with the match parcelled under "ex_live_data". The
            // header is not carried across.
            matchItem.j(new h_2.a<LiveMatchData>() {
                @Override
                public void a(LiveMatchData liveMatchData) {
                    Bundle bundle =new Bundle();
                    bundle.putParcelable("ex_live_data",liveMatchData);

                    Fragment fragment=new LiveMatchTabsFragment();
                    fragment.t1(bundle);
                    l_2  fragmentTransaction = LiveMatchFragment.this.E().a();
                    fragmentTransaction.n(R.id.container, fragment);
                    // Adding to the back stack lets Back return to this list.
                    fragmentTransaction.e(null);
                    fragmentTransaction.g();
                }
            });

            matchItem.k(new h_2.b<LiveMatchData>() {
                @Override
                public void a(LiveMatchData liveMatchData) {

                }
            });


            matchItemList.add(matchItem);
        }

        recyclerView.I1(matchItemList);
    }
    @Override
    public void M0(View view, Bundle savedInstanceState) {
        super.M0(view, savedInstanceState);

        recyclerView=view.findViewById(R.id.simpleRecyclerView);
        progressBar=view.findViewById(R.id.live_match_progressbar);
        noLiveMatchText=view.findViewById(R.id.no_live_match);
        new LoadingDialog(s());
        presenter=new LeaguesPresenter(this);
        liveMatches =new ArrayList<>();
        // "gb" is passed through to the presenter unchanged.
        presenter.loadLeagues("gb");
    }



    @Override
    public void showLeagues(ArrayList<LiveGroup> liveData) {
        Log.e("liveData",liveData.toString());
        if(liveData.size()>0){
            noLiveMatchText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // leagueOrder counts leagues across all groups in arrival order, starting at 1. The
            // first league of the second group continues the count, for example 4 after three
            // leagues in the first group.
            int leagueOrder=0;
            LiveMatchData liveMatchData;

            for (int i=0; i<liveData.size(); i++){
                LiveGroup data=liveData.get(i);
                    Log.e("liveMatch",data.getName().toString()+" - "+data.getLeagues().size());

                    for (int j=0; j<data.getLeagues().size(); j++){
                        LiveLeague data1=data.getLeagues().get(j);
                        // The section title is the group name and league name joined by "-", for
                        // example "England-Premier League".
                        String key=data.getName()+"-"+data1.getName();
                        Log.e("liveLeague",key+" - "+data1.getMatches().size());
                        leagueOrder=leagueOrder+1;
                        LeagueHeader leagueHeader=new LeagueHeader(key,leagueOrder);
                        for(int k=0;k<data1.getMatches().size();k++){
                            LiveMatch innerData=data1.getMatches().get(k);
                            Log.e("liveInnerMatch",innerData.getDate()+" - "+data1.getId());
                            // The "" + prefixes turn null values into the text "null" rather than
                            // null, so later equals calls do not throw. getLeague() is passed both
                            // as league and as leagueKey.
                            liveMatchData=new LiveMatchData(leagueHeader,""+innerData.getLeague(),""+innerData.getDate(),innerData.getHi(),""+innerData.getLocalTeamId(),""+innerData.getVisitorTeamId(),
                                    ""+innerData.getVisitorTeamGsId(),""+innerData.getVisitorTeam(),""+innerData.getCoachVisitor(),""+innerData.getId(),""+innerData.getCoachVisitorId(),""+innerData.getStageId(),
                                    ""+innerData.getLocalTeamGsId(),""+innerData.getLeagueName(),""+innerData.getLeague(),""+innerData.getVisitorTeamOrg(),""+innerData.getCoachLocalId(),
                                    ""+innerData.getScoreTime(),""+innerData.getLocalTeamOrg(),""+innerData.getLocalTeam(),innerData.getHasOdd(),""+innerData.getLeagueId(),""+innerData.getFileGroup(),
                                    ""+innerData.getCoachLocal(),""+innerData.getTime(),innerData.getHi(),""+innerData.getStatus());

                            liveMatches.add(liveMatchData);
                        }


                    }


            }

           // The natural-order sort runs first, then setupMatchList sorts again by header order,
           // and that second sort decides the final row order.
           Collections.sort(liveMatches);
            setupSectionHeader();
           setupMatchList();

        }else {
            // An empty result hides the list and shows the no-matches text. Nothing is cleared
            // from earlier data.
            noLiveMatchText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

        }


    }

    @Override
    public void showError(String Error) {
        Toast.makeText(s(), Error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void k0(Context context) {
        super.k0(context);
        // The host must implement LiveMatchListener, otherwise attaching fails immediately with a
        // RuntimeException.
        if (context instanceof LiveMatchListener){
            listener=(LiveMatchListener) context;
        }else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLeaguesMatchDetailsInteractionListener");
        }
    }

    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_match, container, false);
    }

    @Override
    public void v0() {
        super.v0();
    }

    public interface LiveMatchListener{

    }
}
