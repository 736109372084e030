/*
 * Serializable Lombok bean, with builder and constructors, carrying three unvalidated strings: an
 * operation name, a database and an isolation level.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TransactionComponentConf implements Serializable {
    
    /**
     * Left at 1L; field changes must stay serialization-compatible.
     */
    private static final long serialVersionUID = 1L;
    
    private String optName;
    
    private String db;
    
    private String transactionIsolationLevel;
    
}
