/*
 * Holds a PrpdimagecodeDto and, when executeCommand is called, passes it to update on a newly
 * created BLPrpdimagecodeFacade. Only null comes back, so a caller detects failure only from a
 * thrown exception.
 */
package com.sylarix.image.ui.model;

import com.sylarix.image.bl.facade.BLPrpdimagecodeFacade;
import com.sylarix.image.dto.domain.PrpdimagecodeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpdimagecodeUpdateCommand extends BaseCommand {
    
    private PrpdimagecodeDto prpdimagecodeDto;
    
    public PrpdimagecodeUpdateCommand(PrpdimagecodeDto prpdimagecodeDto) throws Exception {
    
        // The reference is stored, not copied, so edits to the DTO up to execution time reach the
        // update.
        this.prpdimagecodeDto = prpdimagecodeDto;
    }
    
    private Object executeCommandPrpdimagecodeDtoImpl() throws Exception {
    
        BLPrpdimagecodeFacade oBLPrpdimagecodeFacade = new BLPrpdimagecodeFacade();
        oBLPrpdimagecodeFacade.update(prpdimagecodeDto);
        return null;
    }
    
    public Object executeCommand() throws Exception {
    
        Object tObj = null;
        tObj = executeCommandPrpdimagecodeDtoImpl();
        return tObj;
    }
}
