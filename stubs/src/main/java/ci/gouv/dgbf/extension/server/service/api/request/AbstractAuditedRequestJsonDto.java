// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/** Who writes, and in which session. */
@Getter
@Setter
public abstract class AbstractAuditedRequestJsonDto {
    @JsonbProperty("auditQui") private String auditWho;
    @JsonbProperty("auditSession") private String auditSession;
}
