/*
 * Hosts TeamDetailsFragment under a toolbar with an up arrow. It reads the team id and name from
 * the launching intent and puts a new fragment built from them into the container.
 */
package com.solnedex.footballtvvideobapp.World_C;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.TeamDetailsFragment;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;

public class TeamDetailsActivity extends AppCompatActivity implements TeamDetailsFragment.OnFragmentInteractionListener {

    FrameLayout container;
    Toolbar toolbar;
    String teamId;
    String teamName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);

        // The instance is not kept, so any effect comes from its constructor alone.
        new MainPrefStore(this);

        container=findViewById(R.id.framelayout_team_details_container);
        toolbar=findViewById(R.id.teamDetailsToolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //GETTING THE TEAM ID AND TEAM NAME FROM CALLING ACTIVITY
        teamId=getIntent().getStringExtra("team_id");
        teamName=getIntent().getStringExtra("team_name");

        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so a fresh one takes its place
        // after recreation. The name must not be null, because the fragment builds the flag
        // address from it.
        transaction.replace(R.id.framelayout_team_details_container,TeamDetailsFragment.newInstance(teamId,teamName));
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
