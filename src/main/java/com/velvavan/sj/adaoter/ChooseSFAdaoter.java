/*
 * Shows a list of Sfentity names as single-choice text items in a RecyclerView. Binding puts each
 * name in the item's TextView and marks it selected only when its position equals the stored
 * selection. A tap stores the position, tells the optional ClickLister and redraws every row, so
 * only the tapped item stays selected. Callers read the choice through getIsSelectPosition.
 */
package com.velvavan.sj.adaoter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norralin.sj.R;
import com.velvavan.sj.Interfaces.ClickLister;
import com.velvavan.sj.entity.Sfentity;

import java.util.List;

public class ChooseSFAdaoter extends RecyclerView.Adapter<ChooseSFAdaoter.Viewhoder>{

    private List<Sfentity> list;
    private Viewhoder viewhoder;
    /**
     * -1 means nothing has been chosen yet, so no row starts out selected.
     */
    private int isSelectPosition= -1;
    private ClickLister  clickLister;

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public ChooseSFAdaoter(List<Sfentity> list) {
        this.list = list;
    }

    public int getIsSelectPosition() {
        return isSelectPosition;
    }

    @Override
    public Viewhoder  onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choosesf_item,null);
        viewhoder=new Viewhoder(view);
        viewhoder.tv=(TextView)view.findViewById(R.id.choosed_tv);
        return viewhoder;
    }

    @Override
    public void onBindViewHolder(Viewhoder holder,  final  int i) {
        holder.tv.setText(list.get(i).getName());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectPosition=i;
                if(clickLister!=null){
                    clickLister.onClick(v,i);
                }
                // This toggle is overridden right after, because notifyDataSetChanged rebinds
                // every row and sets its selection from isSelectPosition alone.
                v.setSelected(!v.isSelected());
                notifyDataSetChanged();

            }
        });

        if (i==isSelectPosition){
            holder.tv.setSelected(true);
        }else {
            holder.tv.setSelected(false);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor, so changes made to that list show up after a
        // notify call.
        return list.size();
    }

    class Viewhoder extends  RecyclerView.ViewHolder{
        public TextView tv;
        public Viewhoder(View itemView) {
            super(itemView);
        }
    }
}
