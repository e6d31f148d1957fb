/*
 * Binds a list of chat messages to RecyclerView rows built from item_chat_message. The owner hands
 * in the list with setMessages, and the RecyclerView asks getItemCount and onBindViewHolder for
 * each visible position. Each MessageViewHolder keeps its three TextViews, so binding does no view
 * lookups.
 */
package com.solnedex.footballtvvideobapp.GroupChat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnedex.footballtvvideobapp.GroupChat.model.ChatMessage;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row per chat message: the username, the text and how long ago it was sent.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {

    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before any setMessages call.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    public ChatAdapter(Context context) {
        this.context = context;
    }

    public void setMessages(List<ChatMessage> messages) {
        // Keeps the caller's list itself, not a copy, so later changes to it show up at the next
        // bind; a null list would fail in getItemCount.
        this.messages = messages;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        holder.username.setText(message.getUsername());
        holder.message.setText(message.getMessage());
        // The stored GMT timeString becomes a relative label here; for example, a message 3.5
        // hours old shows as 3 hours ago.
        holder.time.setText(DateUtils.timeAgo(message.getTimeString()));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView username;
        TextView message;
        TextView time;

        MessageViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.tv_chat_username);
            message = itemView.findViewById(R.id.tv_chat_message);
            time = itemView.findViewById(R.id.tv_chat_time);
        }
    }
}
