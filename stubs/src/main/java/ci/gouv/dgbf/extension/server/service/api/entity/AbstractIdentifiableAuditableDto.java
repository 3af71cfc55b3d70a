// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/** An identifier, and the audit of the last write: who, in which session, when. */
@Getter
@Setter
@EqualsAndHashCode
public abstract class AbstractIdentifiableAuditableDto {
    @JsonbProperty("identifiant") private String identifier;
    @JsonbProperty("auditQui") private String auditWho;
    @JsonbProperty("auditSession") private String auditSession;
    @JsonbProperty("auditQuand") private LocalDateTime auditWhen;
}
