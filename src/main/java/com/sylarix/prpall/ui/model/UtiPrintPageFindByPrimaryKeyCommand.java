/*
 * Wraps one lookup of a single print-page record as a command object: the constructor captures the
 * four key values, and executeCommand later hands them, in the same order, to a fresh
 * BLUtiPrintPageFacade and returns whatever its findByPrimaryKey yields as a plain Object.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLUtiPrintPageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrintPageFindByPrimaryKeyCommand extends BaseCommand
{
    private String printType;
    private String businessNo;
    private String businessType;
    private int serialNo;

    public UtiPrintPageFindByPrimaryKeyCommand(String businessType, String businessNo, int serialNo, String printType)
            throws Exception
    {
        this.businessType = businessType;
        this.businessNo = businessNo;
        this.serialNo = serialNo;
        this.printType = printType;
    }

    /**
     * A new facade is built on every call, so nothing is reused between executions.
     */
    private Object executeCommandStringStringintStringImpl() throws Exception
    {
        BLUtiPrintPageFacade facade = new BLUtiPrintPageFacade();
        return facade.findByPrimaryKey(businessType, businessNo, serialNo, printType);
    }

    public Object executeCommand() throws Exception
    {
        Object object = null;
{
        object = this.executeCommandStringStringintStringImpl();
}
        return object;
    }
}
