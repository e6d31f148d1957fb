/*
 * Shows the day's live matches in a list grouped under sticky league headers. A button tap formats
 * today's date and asks MatchPresenter for the feed. The presenter calls back showLoading, then
 * hideLoading, then either onMatchesLoaded or onError. onMatchesLoaded flattens the response's
 * country, league and match nesting into the shared matches list. It then installs the section
 * header and turns each match into a row cell. The matches list, dialog and recycler are set up in
 * onCreate, before the button can start a load.
 */
package com.solnedex.footballtvvideobapp.Main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jaychang.srv.SimpleRecyclerView;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;
import com.solnedex.footballtvvideobapp.Main.match.MatchPresenter;
import com.solnedex.footballtvvideobapp.Main.match.listener.MatchView;
import com.solnedex.footballtvvideobapp.Main.list.InnerMatchItem;
import com.solnedex.footballtvvideobapp.Main.list.LeagueHeader;
import com.solnedex.footballtvvideobapp.Main.list.MatchItem;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LeaguesItem;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.MatchesItem;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.Utils.MyDialog.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements MatchView {

    Button fetchButton;
    LoadingDialog progressDialog;

    SimpleRecyclerView recyclerView;

    MatchPresenter presenter;

    /**
     * Filled only by onMatchesLoaded and read by buildMatchList; it is the one store of rows
     * between a load and the display.
     */
    List<MatchItem> matches;

    /**
     * Installs a header provider on the recycler. The recycler asks it whether two neighbouring
     * rows share a section and, where they don't, for a header view. It runs on every load, before
     * buildMatchList replaces the cells.
     */
    private void setupSectionHeader() {

        SimpleSectionHeaderProvider<MatchItem> sectionHeader = new SimpleSectionHeaderProvider<MatchItem>() {
            @Override
            public View getSectionHeaderView(MatchItem matchItem, int position) {
                // Inflated with no parent; the title shows the country and league text that
                // onMatchesLoaded put into the row's LeagueHeader.
                View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.item_live_match_recycler_header, null, false);
                TextView titleText = view.findViewById(R.id.tv_livescore_title);
                titleText.setText(matchItem.getLeague().getName());
                return view;
            }

            @Override
            public boolean isSameSection(MatchItem matchItem, MatchItem nextItem) {
                // Sections split on league id, not on name. Ids come from the leagueKey counter,
                // so each league block of the response is its own section even when two blocks
                // have the same title. This only groups rows if same-id rows are next to each
                // other, which the id sort in buildMatchList ensures.
                return matchItem.getLeague().getId() == (nextItem.getLeague().getId());
            }

            @Override
            public boolean isSticky() {
                // Keeps the current league header pinned at the top while its rows scroll under
                // it.
                return true;
            }
        };

        recyclerView.setSectionHeader(sectionHeader);

    }

    /**
     * Sorts the shared matches list in place. Then it wraps each match in an InnerMatchItem and
     * gives the rows to the recycler.
     */
    private void buildMatchList() {
        // group the matches by league id so each section header covers one league
        Collections.sort(matches, new Comparator<MatchItem>() {
            @Override
            public int compare(MatchItem first, MatchItem second) {
                // Ids are small positive counters starting at 1, so the difference stays in int
                // range; for example, ids 3 and 1 give 2, placing league 3 after league 1.
                // Collections.sort is stable, so matches with the same id keep their earlier
                // order.
                return (first.getLeague().getId()) - (second.getLeague().getId());
            }
        });
        List<SimpleCell> cells = new ArrayList<>();

        for (MatchItem itemRaw : matches) {
            // Each cell holds its MatchItem; InnerMatchItem binds that item to the row layout when
            // the row is shown.
            SimpleCell<MatchItem, InnerMatchItem.InnerMatchViewHolder> item = new InnerMatchItem(itemRaw);
            item.setOnCellClickListener(new SimpleCell.OnCellClickListener<MatchItem>() {
                @Override
                public void onCellClicked(MatchItem matchItem) {
                    // Both a tap and a long press only show the league title as a toast.
                    Toast.makeText(MainActivity.this, matchItem.getLeague().getName(), Toast.LENGTH_SHORT).show();
                }
            });
            item.setOnCellLongClickListener(new SimpleCell.OnCellLongClickListener<MatchItem>() {
                @Override
                public void onCellLongClicked(MatchItem matchItem) {
                    Toast.makeText(MainActivity.this, matchItem.getLeague().getName(), Toast.LENGTH_SHORT).show();
                }
            });
            cells.add(item);
        }

        // Swaps in the whole new set of rows at once, so rows from an earlier fetch don't linger
        // beside the new ones.
        recyclerView.replaceAllCells(cells);

    }

    @Override
    public void onMatchesLoaded(ArrayList<LiveMatchResponse> liveData) {
        Toast.makeText(this, "data saved", Toast.LENGTH_SHORT).show();
        Log.e("liveData", liveData.toString());
        // Each fetch lists only its own matches.
        matches.clear();

        // Gives each league block its own id, numbered 1, 2, 3 and so on across all countries in
        // response order. For example, a first country with two leagues and a second with one
        // gives ids 1, 2 and 3.
        int leagueKey= 0;
        for(int i = 0; i<liveData.size();i++){
            LiveMatchResponse liveMatch = liveData.get(i);
            Log.e("liveMatch",liveMatch.getCountry().toString() + " - " + liveMatch.getLeagues().size());
            for(int j = 0; j<liveMatch.getLeagues().size(); j++){
                LeaguesItem liveLeague = liveMatch.getLeagues().get(j);
                Log.e("liveLeague", liveMatch.getCountry() + "-" + liveLeague.getLeague() + " - " + liveLeague.getMatches().size());
                // Header title is the country and the league joined by a hyphen; this is the text
                // shown in the sticky header.
                String leagueName= liveMatch.getCountry() + "-" + liveLeague.getLeague();
                leagueKey++;
                // One LeagueHeader object is shared by all matches of this league; isSameSection
                // and both sorts read it.
                LeagueHeader league = new LeagueHeader(leagueName, leagueKey);
                for(int k = 0;k<liveLeague.getMatches().size();k++){
                    MatchesItem liveInnerMatch = liveLeague.getMatches().get(k);
                    Log.e("liveInnerMatch", liveInnerMatch.getDate() + " - " + liveLeague.getKey());
                    // String concatenation turns each value into text and any null into the text
                    // "null". So every string field of the new MatchItem is non-null, which
                    // InnerMatchItem relies on when it calls equals on the status.
                    MatchItem item = new MatchItem(league, ""+liveInnerMatch.getLeagueKey(),""+liveInnerMatch.getDate(), liveInnerMatch.getHighlightCount(),
                            ""+liveInnerMatch.getLocalTeamId(), ""+liveInnerMatch.getVisitorTeamId(), ""+liveInnerMatch.getGsVisitorTeamId(),
                            ""+liveInnerMatch.getVisitorTeam(), ""+liveInnerMatch.getCoachVisitor(), ""+liveInnerMatch.getMatchId(),
                            ""+liveInnerMatch.getCoachVisitorId(), ""+liveInnerMatch.getStageId(), ""+liveInnerMatch.getGsLocalTeamId(),
                            ""+liveInnerMatch.getLeagueName(), ""+liveInnerMatch.getLeagueKey(), ""+liveInnerMatch.getVisitorTeamOrg(),
                            ""+liveInnerMatch.getCoachLocalId(), ""+liveInnerMatch.getScoreTime(), ""+liveInnerMatch.getLocalTeamOrg(),
                            ""+liveInnerMatch.getLocalTeam(), liveInnerMatch.getHasOdd(), ""+liveInnerMatch.getLeagueId(),
                            ""+liveInnerMatch.getFileGroup(), ""+liveInnerMatch.getCoachLocal(), ""+liveInnerMatch.getTime(),
                            liveInnerMatch.getIsOt(), ""+liveInnerMatch.getStatus());
                    matches.add(item);
                }
            }
        }

        // Orders by header title through MatchItem.compareTo. buildMatchList then re-sorts by id,
        // and since both sorts are stable, matches inside one league keep their response order.
        Collections.sort(matches);
        setupSectionHeader();
        buildMatchList();

    }

    @Override
    public void onError(String message) {
        // The message is either the throwable's message or the fixed retry text from MatchRequest.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);

        // Must exist before the first tap, because fetchMatches calls showLoading before anything
        // else.
        progressDialog = new LoadingDialog(this);

        recyclerView = findViewById(R.id.simpleRecyclerView);

        // The presenter keeps this activity as its view and calls it back with the results.
        presenter = new MatchPresenter(this);
        fetchButton = findViewById(R.id.btn_getdata);
        // Created before the button listener is set, so onMatchesLoaded always has a list to clear
        // and refill.
        matches = new ArrayList<>();

        fetchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Formats as a two-digit day and month with a four-digit year, in the device time
                // zone, with ASCII digits whatever the device's language.
                Date date = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String current_date = formatter.format(date);
                Log.d("current_date",current_date);
                // The country code, today's date and a fixed third value go to the feed request as
                // given. Each tap starts a new request.
                presenter.fetchMatches("gb", current_date,"360");
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
