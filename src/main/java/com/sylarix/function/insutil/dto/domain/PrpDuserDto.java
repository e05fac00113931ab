package com.sylarix.function.insutil.dto.domain;

/**
 * <p>Description: 用户 PrpDuser as the certificate (visa) pages of the policy system name it
 * (SessionDto): the same user row as the platform's PrpDuserDto, whose members it takes.</p>
 */
public class PrpDuserDto extends com.sylarix.platform.dto.domain.PrpDuserDto {
    /**
     * Fixed so serialized instances of this subclass keep a stable version.
     */
    private static final long serialVersionUID = 1L;
}
