package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Description: the command that reads a company (PrpDcompanyDto, null when there is none) by its
 * code through BLPrpDcompanyFacade.</p>
 */
public class PrpDcompanyFindByPrimaryKeyCommand extends BaseCommand {

    /**
     * Fixed at construction; each executeCommand reads the company again and caches nothing.
     */
    private String comCode;

    public PrpDcompanyFindByPrimaryKeyCommand(String comCode) {
        this.comCode = comCode;
    }

    public Object executeCommand() throws Exception {
        return new BLPrpDcompanyFacade().findByPrimaryKey(comCode);
    }
}
