/*
 * Holds a flow component's settings as a serializable Lombok bean with builder: a condition
 * expression, CheckConditionItem checks, and result code, message, status, sub-code and interrupt
 * level, all unvalidated strings.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ThrowsExceptionComponentConf implements Serializable {
    
    /**
     * Fixed at 1L, so Java serialization accepts older streams only while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    
    private String expressionControlled;
    
    private List<CheckConditionItem> checkConditionArray;
    
    private String resultCode;
    
    private String resultMsg;
    
    private String resultStatus;
    
    private String resultSubCode;
    
    private String interruptLevel;
}
