package com.sylarix.prpall.schematg;

import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.utility.string.Str;

/**
 * Row of table PrpPinsuredNatureTg, which has the columns of PrpPinsuredNature; the fields and
 * accessors come from PrpPinsuredNatureSchema, plus the columns ChildrenCondition, Vehicle that
 * only the Tg table has.
 */
public class PrpPinsuredNatureTgSchema extends PrpPinsuredNatureSchema {
    /**
     * Both start as empty strings rather than null, so a getter on an unset row still hands
     * Str.rightTrim a string.
     */
    private String ChildrenCondition = "";
    private String Vehicle = "";

    public void setChildrenCondition(String ChildrenCondition) {
        this.ChildrenCondition = Str.rightTrim(ChildrenCondition);
    }

    public String getChildrenCondition() {
        return Str.rightTrim(this.ChildrenCondition);
    }

    public void setVehicle(String Vehicle) {
        this.Vehicle = Str.rightTrim(Vehicle);
    }

    public String getVehicle() {
        return Str.rightTrim(this.Vehicle);
    }
}
