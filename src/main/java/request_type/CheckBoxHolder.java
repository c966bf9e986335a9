/*
 * Public holder pairing checkbox items with a filter string; neither constructor sets either
 * field.
 */
package request_type;

import com.seldenor.common.ChkBoxArrayClass;

import java.util.List;

public final class CheckBoxHolder
{
    public List<ChkBoxArrayClass> items;
    public String filterParams;

    public CheckBoxHolder() {}

    public CheckBoxHolder(int i) {}
}
