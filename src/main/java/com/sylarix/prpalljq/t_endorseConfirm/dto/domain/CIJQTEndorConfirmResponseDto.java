/*
 * Bundles a response head and a response base part into one object. Both parts are created when
 * the object is built, so the getters return non-null parts until a setter stores null. Getters
 * hand out the held instances, and setters replace them without copying. This class does not
 * itself implement Serializable, unlike the request part types beside it.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

public class CIJQTEndorConfirmResponseDto{
    
    private CIJQTEndorValidRes_HeadDto 
        ciJQTEndorValidRes_HeadDto = new CIJQTEndorValidRes_HeadDto();

    private CIJQTEndorValidRes_BasePartDto 
        ciJQTEndorValidRes_BasePartDto = new CIJQTEndorValidRes_BasePartDto();

    public CIJQTEndorConfirmResponseDto() {
        super();
    }

    /**
     * return the property value of ciJQTEndorValidRes_HeadDto
     */
    public CIJQTEndorValidRes_HeadDto getCiJQTEndorValidRes_HeadDto() {
        // Returns the held instance, so edits made through it change this response directly.
        return ciJQTEndorValidRes_HeadDto;
    }

    /**
     * set the property value of ciJQTEndorValidRes_HeadDto
     */
    public void setCiJQTEndorValidRes_HeadDto(
        CIJQTEndorValidRes_HeadDto ciJQTEndorValidRes_HeadDto) {
        this.ciJQTEndorValidRes_HeadDto = ciJQTEndorValidRes_HeadDto;
    }

    /**
     * return the property value of ciJQTEndorValidRes_BasePartDto
     */
    public CIJQTEndorValidRes_BasePartDto getCiJQTEndorValidRes_BasePartDto() {
        return ciJQTEndorValidRes_BasePartDto;
    }

    /**
     * set the property value of ciJQTEndorValidRes_BasePartDto
     */
    public void setCiJQTEndorValidRes_BasePartDto(
        CIJQTEndorValidRes_BasePartDto ciJQTEndorValidRes_BasePartDto) {
        this.ciJQTEndorValidRes_BasePartDto = ciJQTEndorValidRes_BasePartDto;
    }

}
