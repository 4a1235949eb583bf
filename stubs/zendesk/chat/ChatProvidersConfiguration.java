// Stand-in for the Zendesk SDK (not served here): the department and visitor of the next chat.
package zendesk.chat;

public class ChatProvidersConfiguration {
    private final String department;
    private final VisitorInfo visitorInfo;

    private ChatProvidersConfiguration(String department, VisitorInfo visitorInfo) {
        this.department = department;
        this.visitorInfo = visitorInfo;
    }

    public String getDepartment() {
        return department;
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String department;
        private VisitorInfo visitorInfo;

        public Builder withDepartment(String department) {
            this.department = department;
            return this;
        }

        public Builder withVisitorInfo(VisitorInfo visitorInfo) {
            this.visitorInfo = visitorInfo;
            return this;
        }

        public ChatProvidersConfiguration build() {
            return new ChatProvidersConfiguration(department, visitorInfo);
        }
    }
}
