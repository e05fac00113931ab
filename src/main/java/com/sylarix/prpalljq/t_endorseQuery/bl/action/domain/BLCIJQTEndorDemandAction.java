/*
 * Concrete demand action that inherits every persistence operation from
 * BLCIJQTEndorDemandActionBase and adds only an empty convertDto hook.
 */
package com.sylarix.prpalljq.t_endorseQuery.bl.action.domain;

import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLCIJQTEndorDemandAction extends BLCIJQTEndorDemandActionBase {
    private static Logger logger = Logger.getLogger(BLCIJQTEndorDemandAction.class);

    /**
     * The constructor only delegates to the base, which keeps no instance state.
     */
    public BLCIJQTEndorDemandAction() {
        super();
    }

    /**
    * Hook for business-specific conversion of the Dto; does nothing here.
    */
    public void convertDto(DBManager dbManager, CIJQTEndorDemandDto dto, String actionType) throws Exception {
    }
}
