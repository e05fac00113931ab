/*
 * Carries one UtiPrintPageDto and, when executed, passes it to update on a new
 * BLUtiPrintPageFacade; the DTO reference is kept as given and is not copied.
 */
package com.sylarix.prpall.ui.model;

import com.sylarix.prpall.bl.facade.BLUtiPrintPageFacade;
import com.sylarix.prpall.dto.domain.UtiPrintPageDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiPrintPageUpdateCommand extends BaseCommand
{
    private UtiPrintPageDto utiPrintPageDto;

    public UtiPrintPageUpdateCommand(UtiPrintPageDto utiPrintPageDto) throws Exception
    {
        this.utiPrintPageDto = utiPrintPageDto;
    }

    private Object executeCommandUtiPrintPageDtoImpl() throws Exception
    {
        BLUtiPrintPageFacade facade = new BLUtiPrintPageFacade();
        facade.update(utiPrintPageDto);
        // Success produces no value, so executeCommand yields null; failures show up only as
        // exceptions thrown by update.
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object object = null;
{
        object = this.executeCommandUtiPrintPageDtoImpl();
}
        return object;
    }
}
