/*
 * Concrete serializable agent-information DTO that adds only its own serialVersionUID to the base
 * class.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpPolicyAgentInfoDto extends PrpPolicyAgentInfoDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Constructor
    public PrpPolicyAgentInfoDto() {
        super();
    }

}
