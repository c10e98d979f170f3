package zalnovex.com.baseui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnovex.xiamendada.view.find.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zalnovex.com.baseui.adapter.entity.AbstractExpandableItem;
import zalnovex.com.baseui.adapter.entity.MultiItemEntity;
import zalnovex.com.baseui.adapter.entity.SectionEntity;

/**
 * The rules the lists rest on. The app's multi-item, section and expandable adapters need beans and
 * views of areas not yet built, so those rules run on the smallest such adapters here.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aHeaderShiftsRowsButClicksReportDataPositionsAndTheCallersListIsTheData() {
        ImageAdapter adapter = new ImageAdapter();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("a.jpg", "b.jpg"));
        adapter.setNewData(urls);
        adapter.setHeaderView(new TextView(activity));
        adapter.setOnItemClickListener((a, view, position) -> heard.add("item " + position));
        RecyclerView list = show(adapter);
        row(list, 2).performClick();
        assertEquals(Arrays.asList("item 1"), heard);

        urls.add("c.jpg");
        assertSame(urls, adapter.getData());
        assertEquals(4, adapter.getItemCount());
        adapter.setNewData(null);
        assertEquals(1, adapter.getItemCount());
    }

    static class Group extends AbstractExpandableItem<Child> implements MultiItemEntity {
        public int getLevel() {
            return 0;
        }

        public int getItemType() {
            return 0;
        }
    }

    static class Child implements MultiItemEntity {
        public int getItemType() {
            return 1;
        }
    }

    static class MultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        MultiAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, android.R.layout.simple_list_item_1);
            addItemType(1, android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        }
    }

    @Test
    public void eachItemTypeGetsItsLayoutAndExpandShowsAGroupsChildrenBelowItTillCollapse() {
        Group group = new Group();
        group.addSubItem(new Child());
        group.addSubItem(new Child());
        List<MultiItemEntity> items = new ArrayList<>(Arrays.asList(group, new Group()));
        MultiAdapter adapter = new MultiAdapter(items);
        adapter.setHeaderView(new TextView(activity));

        adapter.expand(1);
        assertEquals(4, items.size());
        RecyclerView list = show(adapter);
        assertEquals(0, list.findViewHolderForAdapterPosition(1).getItemViewType());
        assertEquals(1, list.findViewHolderForAdapterPosition(2).getItemViewType());
        assertNotNull(row(list, 2).findViewById(android.R.id.text2));
        assertNull(row(list, 1).findViewById(android.R.id.text2));

        adapter.expand(1);
        assertEquals(4, items.size());
        adapter.collapse(1);
        assertEquals(Arrays.asList(group, items.get(1)), items);
        assertEquals(3, adapter.getItemCount());
    }

    static class Section extends SectionEntity<String> {
        Section(String header) {
            super(true, header);
        }

        Section(String value, boolean unused) {
            super(value);
        }
    }

    class SectionAdapter extends BaseSectionQuickAdapter<Section, BaseViewHolder> {
        SectionAdapter(List<Section> data) {
            super(android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_2, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, Section item) {
            helper.setText(android.R.id.text2, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, Section item) {
            helper.setText(android.R.id.text1, item.t).addOnClickListener(android.R.id.text1);
        }
    }

    @Test
    public void sectionHeadsTakeTheirOwnLayoutAndCountInChildClickPositions() {
        SectionAdapter adapter = new SectionAdapter(Arrays.asList(new Section("2018-06-01"), new Section("保养", false)));
        adapter.setOnItemChildClickListener((a, view, position) -> heard.add("child " + position));
        RecyclerView list = show(adapter);
        assertEquals("2018-06-01", ((TextView) row(list, 0).findViewById(android.R.id.text2)).getText().toString());
        row(list, 1).findViewById(android.R.id.text1).performClick();
        assertEquals(Arrays.asList("child 1"), heard);
    }
}
