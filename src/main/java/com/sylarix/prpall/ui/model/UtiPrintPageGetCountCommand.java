/*
 * Captures a condition string and, when executed, asks a new BLUtiPrintPageFacade how many
 * print-page records match it.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLUtiPrintPageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrintPageGetCountCommand extends BaseCommand
{
    private String conditions;

    public UtiPrintPageGetCountCommand(String conditions) throws Exception
    {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLUtiPrintPageFacade facade = new BLUtiPrintPageFacade();
        // Boxes the int count so it fits the Object return type; callers must cast the result to
        // Integer before unboxing it.
        return new Integer(facade.getCount(conditions));
    }

    public Object executeCommand() throws Exception
    {
        Object object = null;
{
        object = this.executeCommandStringImpl();
}
        return object;
    }
}
