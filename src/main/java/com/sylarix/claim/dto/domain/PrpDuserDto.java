package com.sylarix.claim.dto.domain;

/**
 * <p>Description: 用户 PrpDuser as the claim system hands it to the policy pages (session attribute
 * "User"): the same user row as the platform's PrpDuserDto, so pages that read the session user as
 * the platform's DTO work with it too.</p>
 */
public class PrpDuserDto extends com.sylarix.platform.dto.domain.PrpDuserDto {
    /**
     * Adds no fields. The serialVersionUID is this subclass's own stream version.
     */
    private static final long serialVersionUID = 1L;
}
