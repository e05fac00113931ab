/*
 * Inherits every field and accessor of PrpCPcoinsDtoBase and adds only its own class-name-derived
 * serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCPcoinsDto extends PrpCPcoinsDtoBase
    implements Serializable
{

    public PrpCPcoinsDto()
    {
    }

    private static final long serialVersionUID;

    static 
    {
        serialVersionUID = PrpCPcoinsDto.class.getName().hashCode();
    }
}
