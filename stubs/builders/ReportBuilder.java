// Stand-in for datatransport's ClientMetrics.Builder (AAR-only library).
package builders;

import java.util.List;
import metrics.MetricsReport;

public final class ReportBuilder {
    public MetricsReport.Window window;
    public List<MetricsReport.SourceMetrics> entries;
    public MetricsReport.Storage globalMetrics;
    public String appNamespace;

    public ReportBuilder(int kind, boolean unused) {
    }

    public MetricsReport build() {
        return new MetricsReport(window, entries, globalMetrics, appNamespace);
    }
}
